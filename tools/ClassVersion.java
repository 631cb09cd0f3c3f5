import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Build step: marks the class files under a folder as Java 17 (major version 61) where they carry a
 * newer one. FlexibleAdapter's AARs on Maven Central are compiled as Java 21 classes but use nothing
 * newer than Java 8, so that Robolectric on JDK 17 can load them.
 * Usage: java tools/ClassVersion.java DIR
 */
public class ClassVersion {
    public static void main(String[] args) throws IOException {
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // A plain loop, unlike forEach, lets IOException from Files.write leave main.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                byte[] b = Files.readAllBytes(f);
                // Bytes 6-7 hold the big-endian major version after magic and minor; Java 21 gives
                // 0x0041 = 65.
                if (((b[6] & 0xff) << 8 | (b[7] & 0xff)) > 61) {
                    b[6] = 0;
                    b[7] = 61;
                    Files.write(f, b);
                }
            }
        }
    }
}
