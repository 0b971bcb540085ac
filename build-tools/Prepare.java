/*
 * Collects resource directories and R package names, hands them to a single aapt run, then works
 * on its output. unpackAar reports each AAR that has resources as a "resDir|package" string, which
 * main splits into resDirs (the -S directories) and packages. The source scan adds imported and
 * inferred R packages to that same sorted set, and adds R2 users to r2. The R output tree is wiped
 * before aapt runs, so the R2 copies are written afterwards from the fresh R.java files.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling (JDK single-file launcher):
 * 1. takes classes.jar and libs/*.jar out of every AAR listed in target/aars.txt into
 *    target/classes (those of target/aars-test.txt into target/test-classes), and its res/;
 * 2. runs Debian's aapt over src/main/AndroidManifest.xml, src/main/res and the AARs' res,
 *    and stubs/res, writing R for the app, for each R package the sources and stubs import and for
 *    each AAR's package,
 *    and the resource package that Robolectric loads;
 * 3. writes R2 (ButterKnife's library R: the same values) where the sources use it;
 * 4. writes Robolectric's test_config.properties.
 * Usage: java build-tools/Prepare.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class Prepare {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        // The working directory is the project root: every src, stubs and assets path resolves
        // against it.
        Path base = Paths.get("").toAbsolutePath();
        Path java = base.resolve("src/main/java");
        Path stubs = base.resolve("stubs");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // Each pair is a list file and the folder that its AARs' jar classes go to. A missing list
        // is skipped. Resources from both lists go to the same aar-res and resDirs.
        for (String[] list : new String[][]{{"aars.txt", "classes"}, {"aars-test.txt", "test-classes"}}) {
            Path listFile = target.resolve(list[0]);
            if (!Files.exists(listFile)) continue;
            // The list is one line of paths joined by the platform path separator (':' on Unix).
            // An empty file yields one empty string, which the next check skips.
            for (String aar : Files.readString(listFile).trim().split(File.pathSeparator)) {
                if (aar.isEmpty()) continue;
                String res = unpackAar(Paths.get(aar), target.resolve(list[1]), target.resolve("aar-res"));
                if (res != null) {
                    resDirs.add(res.substring(0, res.indexOf('|')));
                    packages.add(res.substring(res.indexOf('|') + 1));
                }
            }
        }
        // the own R packages the sources name
        Set<String> r2 = new TreeSet<>();
        // Group 1 is the package and group 2 is R or R2. For example, "import a.b.R2;" adds a.b to
        // both packages and r2.
        Pattern imp = Pattern.compile("import ([a-z][\\w.]+)\\.(R2?);");
        // MULTILINE lets ^ match at any line start, so this finds the package declaration line.
        Pattern pkg = Pattern.compile("^package ([\\w.]+);", Pattern.MULTILINE);
        List<Path> sources;
        // Files.walk throws if either tree is absent, so both src/main/java and stubs must exist.
        try (Stream<Path> s = Stream.concat(Files.walk(java), Files.walk(stubs))) {
            sources = s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        }
        for (Path p : sources) {
            String text = Files.readString(p);
            Matcher m = imp.matcher(text);
            while (m.find()) {
                packages.add(m.group(1));
                if (m.group(2).equals("R2")) r2.add(m.group(1));
            }
            Matcher pm = pkg.matcher(text);
            // Only files under the app's own package prefix are checked for bare R or R2
            // references that need no import.
            if (pm.find() && pm.group(1).startsWith("com.ixlavia.")) {
                for (String r : new String[]{"R", "R2"}) {
                    // The lookbehind rejects "x.R.id." and "MyR.id.", so only a bare R or R2
                    // followed by a resource type counts.
                    if (Pattern.compile("(?<![\\w.])" + r + "\\.(id|layout|string|color|drawable|mipmap|dimen|array|style|styleable|raw|anim)\\.").matcher(text).find()) {
                        packages.add(ownRPackage(pm.group(1)));
                        if (r.equals("R2")) r2.add(ownRPackage(pm.group(1)));
                    }
                }
            }
        }
        // The app's own package stays out of --extra-packages; its R and Manifest are written
        // under the manifest's package.
        packages.remove("com.ixlavia.ouc");
        Path gen = target.resolve("generated-sources/r");
        // Stale R files of packages no longer listed would otherwise remain and be compiled.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes each R under package folders in -J. --auto-add-overlay lets later -S
        // directories add resources, not only override them. -F writes the resource package that
        // the properties file points to.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // aapt gives the first -S directory precedence, so own res wins over stubs, and stubs win
        // over AAR res.
        for (String own : new String[]{"src/main/res", "stubs/res"}) {
            if (Files.isDirectory(base.resolve(own))) {
                cmd.add("-S");
                cmd.add(base.resolve(own).toString());
            }
        }
        for (String d : resDirs) {
            cmd.add("-S");
            cmd.add(d);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt's messages to the build log. A nonzero exit stops before any R2 or
        // config is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // the sources hold their own copy of the Manifest class that aapt writes for the permissions
        Files.deleteIfExists(gen.resolve("com/ixlavia/ouc/Manifest.java"));
        // Every r2 entry was also added to packages, so its R.java exists. Only the outer class
        // declaration is renamed; nested classes stay as they are.
        for (String r : r2) {
            Path rJava = gen.resolve(r.replace('.', '/')).resolve("R.java");
            String text = Files.readString(rJava).replaceFirst("public final class R \\{", "public final class R2 {");
            Files.writeString(rJava.resolveSibling("R2.java"), text);
        }
        // Placed on the test classpath under com/android/tools, where Robolectric looks for this
        // file.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=com.ixlavia.ouc\n");
    }

    /** com.ixlavia.study.mvp.ui.x → com.ixlavia.study */
    static String ownRPackage(String pkg) {
        String[] parts = pkg.split("\\.");
        // A name with fewer than three segments comes back unchanged, e.g. "a.b" gives "a.b".
        return parts.length >= 3 ? parts[0] + "." + parts[1] + "." + parts[2] : pkg;
    }

    /** Returns "resDir|package" when the AAR has resources, else null. */
    static String unpackAar(Path aar, Path classesOut, Path resOut) throws IOException {
        // Uses the Maven repository layout. For example,
        // .../repository/org/foo/bar/1.0/bar-1.0.aar: three parents up is .../org/foo, giving
        // "org.foo" plus ".bar-1.0".
        String name = aar.getParent().getParent().getParent().toString().replaceAll(".*/repository/", "")
                .replace('/', '.') + "." + aar.getFileName().toString().replace(".aar", "");
        Path resDir = resOut.resolve(name);
        // Clearing first keeps resources dropped from a newer AAR from surviving.
        deleteTree(resDir);
        String manifestPackage = null;
        boolean hasRes = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // The nested jar is read as a stream straight from the AAR, without being
                    // extracted first.
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        unzip(in, classesOut);
                    }
                } else if (n.startsWith("res/")) {
                    // The "res/" prefix is kept, which is why the returned directory is
                    // resDir/res.
                    Path out = resDir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                    hasRes = true;
                } else if (n.equals("AndroidManifest.xml")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        // The first package="…" attribute in the manifest text is taken.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), "UTF-8"));
                        if (m.find()) manifestPackage = m.group(1);
                    }
                }
            }
        }
        // An AAR lacking either resources or a package contributes no resources, though its
        // classes are still unpacked.
        return hasRes && manifestPackage != null ? resDir.resolve("res") + "|" + manifestPackage : null;
    }

    static void unzip(ZipInputStream in, Path out) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            // Only .class entries are copied; a later jar overwrites same-named classes.
            if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
            Path f = out.resolve(e.getName());
            Files.createDirectories(f.getParent());
            Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order places children before their parents, so each directory is empty when
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
