/*
 * Turns lists of AAR files into extracted class trees, rewritten resource directories and
 * generated R sources. main runs in a fixed order. It unpacks class jars once per stamp, then
 * reads framework attribute names from the framework APK. Next it unpacks each main-scope AAR into
 * a numbered directory with its XML rewritten, and aapt packages everything. Last, the symbol file
 * aapt writes feeds writeLibraryR. The static set of framework attribute names must be filled
 * before any call to rewrite, because rewrite and dropUnknown use it to keep or drop android
 * attributes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources): puts the classes of the AAR libraries on the
 * class paths, rewrites their resources for Debian's aapt (API 29), runs aapt once over the app's and the
 * libraries' resources (R.java of the app, resources.ap_ for Robolectric) and writes each library's R class
 * from its R.txt with the ids of the final table (0 where the table has no such resource).
 * Arguments: aarDir classesDir testClassesDir genDir framework-res.apk
 */
public class AarTool {
    /**
     * Resource paths with a -vN qualifier above this are skipped; for example
     * res/values-v31/values.xml is dropped while res/values-v21/values.xml is kept.
     */
    static final int MAX_API = 29;
    /**
     * Names that follow "android:attr/" in the framework dump; main fills it, and rewrite and
     * dropUnknown read it.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] a) throws Exception {
        // Arguments by position: AAR list directory, main classes, test classes, generated
        // sources, framework APK.
        Path aarDir = Paths.get(a[0]), classes = Paths.get(a[1]), testClasses = Paths.get(a[2]), gen = Paths.get(a[3]);
        String framework = a[4];
        List<Path> main = list(aarDir.resolve("main.txt")), test = list(aarDir.resolve("test.txt"));
        // An AAR listed in both files is extracted only into the main classes directory.
        test.removeAll(main);
        Path stamp = aarDir.resolve("classes.stamp");
        // Deleting the stamp or the classes directory forces a new extraction; otherwise
        // extraction is skipped, even if the lists changed.
        if (!Files.exists(stamp) || !Files.exists(classes)) {
            for (Path p : main) extractClasses(p, classes);
            for (Path p : test) extractClasses(p, testClasses);
            Files.writeString(stamp, "");
        }
        // The exit code is not checked here. Only lines matching the attr pattern add names, so an
        // empty or failed dump leaves the set empty and every android attribute is then treated as
        // unknown.
        for (String line : run(List.of("aapt", "dump", "resources", framework), false).split("\n")) {
            Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+):").matcher(line);
            if (m.find()) frameworkAttrs.add(m.group(1));
        }
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        Map<String, Path> rTxt = new LinkedHashMap<>();
        int i = 0;
        for (Path p : main) {
            // The running index keeps directories distinct when two AARs share a file name, e.g.
            // 0-foo and 1-foo; unpackRes writes only into a directory that does not exist yet.
            Path out = aarDir.resolve("res").resolve(i++ + "-" + p.getFileName().toString().replace(".aar", ""));
            String pkg = unpackRes(p, out);
            // Keyed by package, so a later AAR with the same package replaces the earlier R.txt
            // path but keeps its position.
            if (pkg != null && Files.exists(out.resolve("R.txt"))) rTxt.put(pkg, out.resolve("R.txt"));
            // The -S entries follow the app's own src/main/res, in the order of main.txt.
            if (Files.isDirectory(out.resolve("res"))) { cmd.add("-S"); cmd.add(out.resolve("res").toString()); }
        }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        Files.createDirectories(gen);
        cmd.addAll(List.of("-I", framework, "-J", gen.toString(), "-F", aarDir.resolve("resources.ap_").toString(),
                "--output-text-symbols", aarDir.toString()));
        // A non-zero exit here prints aapt's output and stops the build with an exception.
        run(cmd, true);
        // --output-text-symbols makes aapt write R.txt into aarDir, and that file is the final
        // table read here.
        writeLibraryR(aarDir.resolve("R.txt"), rTxt, gen);
    }

    static List<Path> list(Path f) throws IOException {
        // A missing or blank file gives an empty list; entries are separated by the platform path
        // separator, ':' on Linux.
        String s = Files.exists(f) ? Files.readString(f).trim() : "";
        return s.isEmpty() ? new ArrayList<>() : Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void extractClasses(Path aar, Path dest) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                // Only classes.jar and jars under libs/ are unpacked. When several jars contain
                // the same file, the last one copied wins.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) unzip(z.getInputStream(e), dest);
            }
        }
    }

    static void unzip(InputStream in, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // META-INF entries of the jars are not copied into the shared class directories.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = dest.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies the AAR's res/ (rewritten for aapt1) and R.txt to out; returns the library's package. */
    static String unpackRes(Path aar, Path out) throws IOException {
        String pkg = null;
        // Checked before anything is written, because the R.txt copy below creates out.
        boolean fresh = !Files.exists(out);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            ZipEntry manifest = z.getEntry("AndroidManifest.xml");
            if (manifest != null) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(manifest).readAllBytes()));
                if (m.find()) pkg = m.group(1);
            }
            // An existing directory still yields the package, so reruns rebuild the R.txt map
            // without unpacking again.
            if (!fresh) return pkg;
            Map<String, String> macros = new HashMap<>();
            List<ZipEntry> res = new ArrayList<>();
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (n.equals("R.txt")) { Files.createDirectories(out); Files.copy(z.getInputStream(e), out.resolve("R.txt")); }
                if (!n.startsWith("res/") || e.isDirectory()) continue;
                Matcher v = Pattern.compile("-v(\\d+)(/|-)").matcher(n);
                if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue;
                res.add(e);
                // Macros are gathered from every values file in this first pass, so the second
                // pass can resolve a macro used in a file other than the one that defines it.
                if (n.contains("/values")) {
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(new String(z.getInputStream(e).readAllBytes()));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
            for (ZipEntry e : res) {
                Path target = out.resolve(e.getName());
                Files.createDirectories(target.getParent());
                byte[] data = z.getInputStream(e).readAllBytes();
                // Only XML is decoded and rewritten; other files such as images are copied byte
                // for byte.
                if (e.getName().endsWith(".xml")) data = rewrite(new String(data), macros, e.getName().contains("/values")).getBytes();
                Files.write(target, data);
            }
        }
        return pkg;
    }

    static String rewrite(String s, Map<String, String> macros, boolean values) {
        // Macro definitions are removed from every file, since the first pass has already
        // collected them.
        s = s.replaceAll("(?s)<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // Runs up to three passes, so a macro whose value names another macro resolves to a depth
        // of three. Only references that close an attribute value or an element's text are
        // replaced.
        for (int k = 0; k < 3 && s.contains("@macro/"); k++)
            for (Map.Entry<String, String> m : macros.entrySet()) s = s.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                    .replace(">@macro/" + m.getKey() + "<", ">" + m.getValue() + "<");
        // Turns id references into declarations, so an id used before its definition is still
        // created.
        s = s.replace("\"@id/", "\"@+id/");
        if (values) {
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A dimen ending in % becomes a fraction item; for example, <dimen
            // name="w">50%</dimen> becomes a fraction named w.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Strips format from android: attr declarations, whether format comes before or after
            // the name.
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            Matcher m = Pattern.compile("<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(s);
            StringBuilder b = new StringBuilder();
            // Known framework attributes stay as references; any other becomes a local attr named
            // android_ plus the name, declared with a broad format.
            while (m.find()) m.appendReplacement(b, frameworkAttrs.contains(m.group(1)) ? m.group()
                    : "<attr name=\"android_" + m.group(1) + "\" format=\"float|reference|string|boolean|integer|dimension|color|enum|flags\"/>");
            m.appendTail(b);
            s = b.toString();
            // Style items that name unknown framework attributes are dropped entirely.
            s = dropUnknown(s, Pattern.compile("(?s)\\s*<item name=\"android:([A-Za-z0-9_]+)\"\\s*>[^<]*</item>"));
        }
        // Runs on every XML file, so an android:X="..." attribute on a layout element is removed
        // when X is not in the framework list.
        s = dropUnknown(s, Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\""));
        return s;
    }

    static String dropUnknown(String s, Pattern p) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(b);
        return b.toString();
    }

    static void writeLibraryR(Path appR, Map<String, Path> libs, Path gen) throws IOException {
        Map<String, String> ids = new HashMap<>();
        // Lines look like "int id name 0x7f..."; the key joins the class and the name, e.g. "id
        // name", and maps to the value text.
        for (String l : Files.readAllLines(appR)) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, Path> lib : libs.entrySet()) {
            if (lib.getKey().equals("com.pelvano.intercheck")) continue;
            // TreeMap orders the nested classes by name.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String l : Files.readAllLines(lib.getValue())) {
                String[] f = l.split(" ", 4);
                if (f.length < 4) continue;
                String v = ids.get(f[1] + " " + f[2]);
                // A resource missing from the final table gets 0. A missing styleable array keeps
                // its length with every element zeroed, e.g. "{ 0x7f010001, 0x7f010002 }" becomes
                // "{ 0, 0 }".
                if (v == null) v = f[0].equals("int[]") ? f[3].replaceAll("0x[0-9a-fA-F]+", "0") : "0";
                // Prefixes the brace list with new int[], so the value is an array creation
                // expression.
                if (f[0].equals("int[]")) v = v.replace("{", "new int[] {");
                types.computeIfAbsent(f[1], t -> new StringBuilder()).append("    public static ").append(f[0]).append(' ')
                        .append(f[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder r = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> r.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            // The path mirrors the package; for example, a.b.c goes to gen/a/b/c/R.java.
            Path f = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, r.append("}\n").toString());
        }
    }

    static String run(List<String> cmd, boolean check) throws IOException, InterruptedException {
        // Merging stderr into stdout lets one read drain all output before waitFor, so a full pipe
        // cannot block the child.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        // With check false, a failure returns the output without raising.
        if (p.waitFor() != 0 && check) { System.err.println(out); throw new IllegalStateException("failed: " + cmd.get(0) + " " + cmd.get(1)); }
        return out;
    }
}
