package androidx.databinding;

/**
 * The mapper that DataBindingUtil starts from: it registers the app's own mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.misaren.base.DataBinderMapperImpl());
  }
}
