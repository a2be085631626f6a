import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

/**
 * Links the sources that tools/sources*.txt list (glob patterns relative to the project, '#' starts a comment)
 * into one source root, keeping their package paths: src/main/java/a/B.java and stubs/x/java/a/C.java both land
 * as a/B.java and a/C.java. Run by exec-maven-plugin: java tools/Sources.java BASEDIR OUTDIR
 */
public class Sources {
    public static void main(String[] args) throws IOException {
        Path base = Paths.get(args[0]), out = Paths.get(args[1]);
        if (Files.exists(out)) {
            try (Stream<Path> walk = Files.walk(out)) {
                // Files.walk does not follow links, so only the links are deleted, not the
                // sources.
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        List<PathMatcher> matchers = new ArrayList<>();
        // Patterns from every tools/sources*.txt are combined, and a file is linked when any one
        // of them matches.
        try (DirectoryStream<Path> lists = Files.newDirectoryStream(base.resolve("tools"), "sources*.txt")) {
            for (Path list : lists) {
                for (String line : Files.readAllLines(list)) {
                    line = line.replaceAll("#.*", "").trim();
                    if (!line.isEmpty()) matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
                }
            }
        }
        int count = 0;
        for (String root : new String[] {"src/main/java", "stubs"}) {
            if (!Files.isDirectory(base.resolve(root))) continue;
            List<Path> files;
            try (Stream<Path> walk = Files.walk(base.resolve(root))) {
                files = walk.filter(p -> p.toString().matches(".*\\.(java|kt)")).toList();
            }
            for (Path file : files) {
                Path rel = base.relativize(file);
                if (matchers.stream().noneMatch(m -> m.matches(rel))) continue;
                // the package path: below src/main/java, or below stubs/NAME/java
                Path link = out.resolve(rel.subpath(3, rel.getNameCount()).toString());
                // Three leading names are dropped: src/main/java/a/B.java gives a/B.java, and
                // stubs/x/java/a/C.java gives a/C.java. Two files with the same package path make
                // createSymbolicLink throw.
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, file.toAbsolutePath());
                count++;
            }
        }
        System.out.println("[sources] " + count + " files linked into " + out);
    }
}
