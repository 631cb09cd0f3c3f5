package androidx.databinding;

/**
 * The mapper that DataBindingUtil starts from: it registers the app's mapper, which brings in the library layer's and the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // This is the only mapper added directly here. The mappers of the other layers are reached
    // through this one's dependencies.
    addMapper(new com.misaren.lightning.DataBinderMapperImpl());
  }
}
