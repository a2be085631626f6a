import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android resource step of the Maven build (run by exec-maven-plugin in generate-sources,
 * as a JDK single-file program: java tools/AndroidResources.java).
 *
 *  1. unpacks every AAR that maven-dependency-plugin copied to target/aar (main) and
 *     target/aar-test (test scope): classes.jar and libs/*.jar go into target/classes
 *     resp. target/test-classes (so javac, kotlinc and the test classpath see them),
 *     res/ is rewritten for aapt 1 into target/aar-res/NAME;
 *  2. runs Debian's aapt (v1) against Debian's framework-res.apk (API 29) over the app's
 *     res/ plus every AAR's res/ (app first: the first -S wins), writing
 *     target/aapt/resources.ap_ (Robolectric loads it, binary resources, through
 *     com/android/tools/test_config.properties) and R.java: aapt writes the app package's
 *     and, via --extra-packages, EXTRA_PACKAGES' (same ids); every AAR package gets a stub R
 *     whose nested classes extend the app's (see "packages that get an R class").
 *
 * aapt 1 does not understand some things that aapt 2 (AGP) accepts in AARs; fixed here:
 *   - <id name="x"/>                       -> <item type="id" name="x"/>
 *   - <macro name="m">v</macro>, @macro/m  -> inlined v (AGP 7.1+ AARs, e.g. material)
 *   - <dimen>30%</dimen>                   -> <item type="dimen" format="fraction">
 *   - an attr twice in one declare-styleable, or android:X with a format (constraintlayout)
 *                                          -> first kept, format removed
 *   - android: attrs newer than framework-res (e.g. android:lStar, API 31):
 *       in declare-styleable  -> a local attr "aapt1compat_android_X"; the generated
 *                                R.java field FOO_aapt1compat_android_X is renamed back to
 *                                FOO_android_X so the library bytecode links;
 *       style <item name="android:X"> or items naming unknown @android: resources -> dropped;
 *       android:X="..." attributes in layouts/drawables/colors -> dropped
 *   - res/*-vNN directories with NN above the framework's API level -> dropped
 *   - every @+id/x of the AARs declared up front (aapt 1 rejects @id/x used before @+id/x)
 * (<aapt:attr> inline XML needs nothing: this aapt 1 extracts it itself, as NAME_1.xml ...)
 * Env: BASEDIR, TARGET, FRAMEWORK_RES, EXTRA_PACKAGES (colon separated, may be empty),
 *      AAPT (default aapt), LIBRARY_R (stub|full, default stub).
 */
public class AndroidResources {
  static Path base, target, framework;
  static String aapt;
  static int frameworkApi;
  static Set<String> frameworkSymbols = new HashSet<>(); // "attr/lStar", "color/white", ...
  static final String COMPAT = "aapt1compat_android_";
  static final SortedSet<String> compatAttrs = new TreeSet<>();
  static final Map<String, String> macros = new HashMap<>();
  static final SortedSet<String> libIds = new TreeSet<>();
  static int fixes;

  public static void main(String[] args) throws Exception {
    base = Paths.get(env("BASEDIR", ".")).toAbsolutePath();
    target = Paths.get(env("TARGET", base.resolve("target").toString())).toAbsolutePath();
    framework = Paths.get(env("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk"));
    aapt = env("AAPT", "aapt");
    String extra = env("EXTRA_PACKAGES", "");
    if (!Files.isRegularFile(framework)) {
      die("framework-res.apk not found at " + framework + " (apt-get install aapt android-framework-res)");
    }
    Path aarDir = target.resolve("aar");           // compile/runtime scope AARs
    Path testAarDir = target.resolve("aar-test");  // test scope AARs (androidx.test:*, Robolectric's)
    Path classes = target.resolve("classes");
    Path testClasses = target.resolve("test-classes");
    Path out = target.resolve("aapt");
    Path gen = target.resolve("generated-sources/aapt");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path appAssets = base.resolve("src/main/assets");

    // Sorted per directory: the fingerprint is stable, and when two AARs hold the same class file,
    // the later one in this order overwrites it.
    List<Path> aars = new ArrayList<>();
    for (Path d : List.of(aarDir, testAarDir)) {
      try (Stream<Path> s = Files.exists(d) ? Files.list(d) : Stream.empty()) {
        s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
      }
    }

    // ---- up-to-date check -------------------------------------------------------------
    String fingerprint = fingerprint(aars, manifest, appRes, appAssets, extra);
    Path stamp = out.resolve("fingerprint");
    Path classesStamp = classes.resolve("META-INF/aar-classes.fingerprint");
    Path testClassesStamp = testClasses.resolve("META-INF/aar-classes.fingerprint");
    // All three stamps must match. The stamps inside target/classes and target/test-classes make a
    // wiped classes directory redo the unpacking even when target/aapt survived.
    if (Files.exists(stamp) && Files.exists(classesStamp) && Files.exists(testClassesStamp)
        && Files.exists(out.resolve("resources.ap_")) && fingerprint.equals(read(stamp))
        && fingerprint.equals(read(classesStamp)) && fingerprint.equals(read(testClassesStamp))) {
      System.out.println("[android-res] up to date (" + aars.size() + " AARs)");
      return;
    }
    long t0 = System.currentTimeMillis();
    // classes unpacked by the previous run (a removed/updated AAR must not leave classes behind)
    Path extractedList = target.resolve("aar-classes.txt");
    if (Files.exists(extractedList)) {
      for (String f : Files.readAllLines(extractedList)) if (!f.isBlank()) Files.deleteIfExists(Paths.get(f));
      Files.delete(extractedList);
    }
    // Wiped because the steps below only add files, so a package or library that is gone would
    // otherwise leave its R.java or rewritten res behind.
    deleteTree(out);
    deleteTree(gen);
    deleteTree(target.resolve("aar-res"));
    Files.createDirectories(out);
    Files.createDirectories(gen);
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);
    // Must run before rewriteRes: it fills frameworkSymbols and frameworkApi, which every fix-up
    // consults.
    readFramework();

    // ---- unpack AARs ------------------------------------------------------------------
    List<Lib> libs = new ArrayList<>();
    Path mergedAssets = out.resolve("assets");
    for (Path aar : aars) {
      Lib lib = new Lib();
      lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      lib.dir = target.resolve("aar-exploded").resolve(lib.name);
      deleteTree(lib.dir);
      unzip(aar, lib.dir, n -> true);
      // AARs from target/aar-test go to test-classes only, so test scope never reaches the main
      // classpath.
      Path into = aar.getParent().equals(testAarDir) ? testClasses : classes;
      Path cj = lib.dir.resolve("classes.jar");
      if (Files.exists(cj)) unzip(cj, into, AndroidResources::isClassEntry);
      Path libsDir = lib.dir.resolve("libs");
      if (Files.isDirectory(libsDir)) {
        try (Stream<Path> s = Files.list(libsDir)) {
          for (Path j : s.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) {
            unzip(j, into, AndroidResources::isClassEntry);
          }
        }
      }
      // A library without a package attribute keeps pkg null and gets no R stub.
      Path m = lib.dir.resolve("AndroidManifest.xml");
      if (Files.exists(m)) {
        Matcher pm = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"").matcher(read(m));
        if (pm.find()) lib.pkg = pm.group(1);
      }
      Path rtxt = lib.dir.resolve("R.txt");
      // Non-blank lines of R.txt, or 0 without one; used only to order libraries and to skip R
      // stubs.
      lib.rSymbols = Files.exists(rtxt) ? (int) Files.lines(rtxt).filter(l -> !l.isBlank()).count() : 0;
      Path res = lib.dir.resolve("res");
      lib.hasRes = Files.isDirectory(res) && countFiles(res) > 0;
      Path assets = lib.dir.resolve("assets");
      // All assets go into one folder, and a name used twice keeps the last copy; the app's
      // assets, copied after the loop, win over every AAR.
      if (Files.isDirectory(assets)) copyTree(assets, mergedAssets);
      libs.add(lib);
    }
    if (Files.isDirectory(appAssets)) copyTree(appAssets, mergedAssets);

    // dependents first: an AAR's R.txt also lists its dependencies' symbols, so a longer
    // R.txt is (roughly) a library further up the graph. aapt: first -S wins.
    libs.sort(Comparator.comparingInt((Lib l) -> -l.rSymbols).thenComparing(l -> l.name));

    // ---- rewrite library res for aapt 1 -------------------------------------------------
    for (Lib lib : libs) if (lib.hasRes) collectMacros(lib.dir.resolve("res"));
    // The -S order, earliest winning, is app res, then libraries as sorted above (an R.txt of 1200
    // lines before one of 300, ties by name), then the compat directory.
    List<Path> resDirs = new ArrayList<>();
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    // macros was filled from every library before this loop, so one library may use a macro
    // another defines.
    for (Lib lib : libs) {
      if (!lib.hasRes) continue;
      Path dst = target.resolve("aar-res").resolve(lib.name);
      rewriteRes(lib.dir.resolve("res"), dst);
      resDirs.add(dst);
    }
    {
      // aapt 1 wants an id to exist before "@id/x" is used (AARs use ids before their @+id/x);
      // declare every @+id of the libraries up front, as apktool's ids.xml does
      Path compatRes = target.resolve("aar-res/aapt1-compat");
      // Written after the rewrite loop, because that loop is what fills compatAttrs and libIds.
      Files.createDirectories(compatRes.resolve("values"));
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      // The compat attr gets a broad format because its declare-styleable entry was cut down to a
      // bare name.
      for (String a : compatAttrs) {
        sb.append("  <attr name=\"").append(COMPAT).append(a)
          .append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
      }
      for (String id : libIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
      sb.append("</resources>\n");
      Files.writeString(compatRes.resolve("values/aapt1_compat_attrs.xml"), sb.toString());
      // Added as the last -S, so it only adds names and never overrides a library's own
      // definitions.
      resDirs.add(compatRes);
    }

    // ---- packages that get an R class -------------------------------------------------
    // full copies (aapt --extra-packages) for EXTRA_PACKAGES, which sources may name;
    // the AARs' packages get stubs whose nested classes extend the app's (their bytecode
    // does getstatic androidx/core/R$id.x, which the JVM resolves through the superclass):
    // aapt 1 takes ~0.4 s and writes 2.6 MB per R.java, 30 full copies cost 14 s + javac.
    // LIBRARY_R=full gives every AAR package a full aapt copy instead (slow, same ids).
    String appPkg = manifestPackage(manifest);
    boolean fullLibraryR = "full".equals(env("LIBRARY_R", "stub"));
    LinkedHashSet<String> pkgs = new LinkedHashSet<>();
    // Separators are colon, comma or whitespace. The app package is left out because aapt always
    // writes its R.
    for (String p : extra.split("[:,\\s]+")) if (!p.isBlank() && !p.trim().equals(appPkg)) pkgs.add(p.trim());
    LinkedHashSet<String> stubPkgs = new LinkedHashSet<>();
    // No stub for a library without a package or R.txt symbols, for a package already in the full
    // list, or for the app's; libraries sharing a package give one stub.
    for (Lib lib : libs) if (lib.pkg != null && lib.rSymbols > 0 && !pkgs.contains(lib.pkg) && !lib.pkg.equals(appPkg)) stubPkgs.add(lib.pkg);
    if (fullLibraryR) { pkgs.addAll(stubPkgs); stubPkgs.clear(); }

    // ---- aapt ---------------------------------------------------------------------------
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(),
        "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
        "--output-text-symbols", out.toString()));
    // -m puts R.java under package directories in gen; --auto-add-overlay lets later -S dirs add
    // resources the first one lacks.
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(mergedAssets)) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      die("cannot run " + aapt + " (apt-get install aapt android-framework-res): " + e.getMessage());
      return;
    }
    // Output is read to the end before waitFor, so aapt cannot stall on a full pipe.
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(log);
      die("aapt failed (exit " + rc + "), command in " + out.resolve("aapt-command.txt"));
    }
    if (!log.isBlank()) Files.writeString(out.resolve("aapt.log"), log);

    // ---- R.java fix-ups -----------------------------------------------------------------
    int rFiles = 0;
    List<String> rTypes = new ArrayList<>();
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        String src = read(r);
        src = src.replaceAll("(?s)/\\*\\*.*?\\*/\\s*", "");          // javadoc: 2.6 MB -> 0.4 MB
        // Only names after an underscore change: R.attr.aapt1compat_android_lStar itself keeps its
        // name.
        src = src.replace("_" + COMPAT, "_android_");                        // R.styleable.X_android_lStar
        src = src.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"); // extendable
        Files.writeString(r, src);
        // Nested type names come from the app's R.java only; if it is absent, rTypes stays empty
        // and the stubs get no nested classes.
        if (rTypes.isEmpty() && r.equals(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"))) {
          Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(src);
          while (tm.find()) rTypes.add(tm.group(1));
        }
        rFiles++;
      }
    }
    // Each stub, e.g. androidx.core.R, holds classes like id extending the app's R.id with a
    // private constructor, so R.id.x in library bytecode resolves to the app's field.
    for (String sp : stubPkgs) {
      StringBuilder sb = new StringBuilder("/* generated by tools/AndroidResources.java: ids live in " + appPkg + ".R */\n");
      sb.append("package ").append(sp).append(";\n\npublic final class R {\n  private R() {}\n");
      for (String t : rTypes) sb.append("  public static final class ").append(t).append(" extends ")
          .append(appPkg).append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
      sb.append("}\n");
      Path r = gen.resolve(sp.replace('.', '/')).resolve("R.java");
      Files.createDirectories(r.getParent());
      Files.writeString(r, sb.toString());
      rFiles++;
    }
    Files.writeString(out.resolve("packages.txt"), "full: " + appPkg + " " + String.join(" ", pkgs) + "\nstubs: " + String.join(" ", stubPkgs) + "\n");
    // Stamps are written last: a run that dies earlier leaves none, so the next build redoes
    // everything.
    Files.write(extractedList, extracted);
    Files.createDirectories(classesStamp.getParent());
    Files.writeString(classesStamp, fingerprint);
    Files.createDirectories(testClassesStamp.getParent());
    Files.writeString(testClassesStamp, fingerprint);
    Files.writeString(stamp, fingerprint);
    System.out.printf("[android-res] %d AARs, %d res dirs, %d R.java, %d aapt1 fixes, compat attrs %s, %d ms%n",
        aars.size(), resDirs.size(), rFiles, fixes, compatAttrs, System.currentTimeMillis() - t0);
  }

  static class Lib { String name, pkg; Path dir; int rSymbols; boolean hasRes; }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher pm = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"").matcher(read(manifest));
    if (!pm.find()) die("no package attribute in " + manifest);
    return pm.group(1);
  }

  /**
   * Class entries only. Each jar's manifest, signature files, module-info and META-INF/versions
   * belong to that jar, not to the merged classes directory.
   */
  static boolean isClassEntry(String n) {
    return !(n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
        || n.startsWith("META-INF/versions/") || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA"));
  }

  // ------------------------------------------------------------------------------------
  static void readFramework() throws Exception {
    // Symbols are kept as type/name, e.g. "attr/lStar"; the API level comes from badging's
    // sdkVersion, or 29 when none is found.
    String dump = run(aapt, "dump", "resources", framework.toString());
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-zA-Z0-9_]+/[A-Za-z0-9_.]+):").matcher(dump);
    while (m.find()) frameworkSymbols.add(m.group(1));
    Matcher v = Pattern.compile("sdkVersion:'(\\d+)'").matcher(run(aapt, "dump", "badging", framework.toString()));
    frameworkApi = v.find() ? Integer.parseInt(v.group(1)) : 29;
  }

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

  /**
   * Only values* directories are searched; a later definition of the same name replaces an earlier
   * one, across all libraries.
   */
  static void collectMacros(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values"))
          .collect(Collectors.toList())) {
        Matcher m = MACRO.matcher(read(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /**
   * Up to 10 passes, so a macro whose value names another macro is inlined too; an unknown name
   * stops the build.
   */
  static String expandMacros(String s) {
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
      StringBuffer sb = new StringBuffer();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) die("unknown macro " + m.group());
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
        fixes++;
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  /**
   * Matches the qualifier anywhere in the name: values-v31 gives 31, drawable-night-v23 gives 23,
   * values-v31x gives nothing.
   */
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");

  static void rewriteRes(Path src, Path dst) throws IOException {
    try (Stream<Path> dirs = Files.list(src)) {
      for (Path d : dirs.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
        String dn = d.getFileName().toString();
        Matcher vq = VERSION_QUALIFIER.matcher(dn);
        // With framework API 29, a whole values-v31 directory is skipped, not merged into values.
        if (vq.find() && Integer.parseInt(vq.group(1)) > frameworkApi) { fixes++; continue; }
        Path od = dst.resolve(dn);
        Files.createDirectories(od);
        try (Stream<Path> files = Files.list(d)) {
          for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
            Path of = od.resolve(f.getFileName().toString());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING); continue; }
            String x = read(f);
            x = dn.startsWith("values") ? fixValues(x) : fixXmlFile(x);
            Files.writeString(of, x);
          }
        }
      }
    }
  }

  static boolean knownFramework(String typeSlashName) { return frameworkSymbols.contains(typeSlashName); }

  /**
   * Order matters: macros are inlined first, so the values they bring in also go through the id,
   * dimen and android: checks below.
   */
  static String fixValues(String x) {
    // macros: drop definitions, inline uses
    x = MACRO.matcher(x).replaceAll("");
    x = expandMacros(x);
    // <id name="x"/>  ->  <item type="id" name="x"/>
    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
    // <dimen>30%</dimen> (aapt 2 accepts fractions there)
    x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // declare-styleable: rename unknown android attrs, drop duplicates
    Matcher ds = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(x);
    StringBuffer sb = new StringBuffer();
    while (ds.find()) {
      String body = ds.group(2);
      // An attr is either self-closing or runs to its </attr>, so enum and flag children go with
      // it; duplicates are looked for only within one styleable.
      Matcher at = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
      StringBuffer b2 = new StringBuffer();
      Set<String> seen = new HashSet<>();
      while (at.find()) {
        String name = at.group(1);
        String rep = at.group();
        if (!seen.add(name)) { rep = ""; fixes++; }
        else if (name.startsWith("android:") && !knownFramework("attr/" + name.substring(8))) {
          // e.g. android:lStar becomes aapt1compat_android_lStar, declared later in the compat
          // values file.
          compatAttrs.add(name.substring(8));
          rep = "<attr name=\"" + COMPAT + name.substring(8) + "\"/>";
          fixes++;
        }
        else if (name.startsWith("android:") && !rep.matches("<attr\\s+name=\"[^\"]+\"\\s*/>")) {
          rep = "<attr name=\"" + name + "\"/>"; // format/values on a framework attr: aapt 1 says "already defined"
          fixes++;
        }
        at.appendReplacement(b2, Matcher.quoteReplacement(rep));
      }
      at.appendTail(b2);
      ds.appendReplacement(sb, Matcher.quoteReplacement(ds.group(1) + b2 + ds.group(3)));
    }
    ds.appendTail(sb);
    x = sb.toString();
    // style items naming unknown android attrs or referencing unknown framework resources
    Matcher it = Pattern.compile("<item\\s+name=\"([^\"]+)\"\\s*>(.*?)</item>", Pattern.DOTALL).matcher(x);
    // Matches only items whose sole attribute is name, so typed items are untouched. An item is
    // dropped when its name or any framework reference in its value is unknown.
    sb = new StringBuffer();
    while (it.find()) {
      String name = it.group(1), val = it.group(2);
      boolean drop = name.startsWith("android:") && !knownFramework("attr/" + name.substring(8));
      if (!drop && unknownFrameworkRef(val)) drop = true;
      if (drop) fixes++;
      it.appendReplacement(sb, Matcher.quoteReplacement(drop ? "" : it.group()));
    }
    it.appendTail(sb);
    x = sb.toString();
    return x;
  }

  static final Pattern FW_REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");

  static boolean unknownFrameworkRef(String v) {
    Matcher m = FW_REF.matcher(v);
    while (m.find()) {
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (v.charAt(m.start()) == '?' && m.group(1) == null) type = "attr";
      if (!knownFramework(type + "/" + m.group(2))) return true;
    }
    return false;
  }

  static String fixXmlFile(String x) {
    x = expandMacros(x);
    Matcher ids = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)").matcher(x);
    while (ids.find()) libIds.add(ids.group(1));
    // android:foo="..." attributes unknown to the framework (e.g. android:lStar in color lists)
    Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"([^\"]*)\"").matcher(x);
    // The pattern takes the leading whitespace too, so a dropped attribute leaves no gap;
    // xmlns:android is not matched.
    StringBuffer sb = new StringBuffer();
    while (m.find()) {
      boolean drop = !knownFramework("attr/" + m.group(1)) || unknownFrameworkRef(m.group(2));
      if (drop) fixes++;
      m.appendReplacement(sb, Matcher.quoteReplacement(drop ? "" : m.group()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  // ------------------------------------------------------------------------------------
  static String fingerprint(List<Path> aars, Path manifest, Path res, Path assets, String extra) throws Exception {
    // Inputs are compared by path, size and modification time, not content. Touching a file reruns
    // the step, and this script itself is an input.
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    List<Path> inputs = new ArrayList<>(aars);
    inputs.add(manifest);
    inputs.add(framework);
    inputs.add(base.resolve("tools/AndroidResources.java"));
    for (Path dir : List.of(res, assets)) {
      if (Files.isDirectory(dir)) try (Stream<Path> s = Files.walk(dir)) { s.filter(Files::isRegularFile).sorted().forEach(inputs::add); }
    }
    for (Path p : inputs) {
      md.update(p.toString().getBytes(StandardCharsets.UTF_8));
      if (Files.exists(p)) {
        BasicFileAttributes a = Files.readAttributes(p, BasicFileAttributes.class);
        md.update((a.size() + ":" + a.lastModifiedTime().toMillis()).getBytes(StandardCharsets.UTF_8));
      }
    }
    md.update((extra + "|" + env("LIBRARY_R", "stub")).getBytes(StandardCharsets.UTF_8));
    return HexFormat.of().formatHex(md.digest());
  }

  static final List<String> extracted = new ArrayList<>();

  static void unzip(Path zip, Path dst, java.util.function.Predicate<String> filter) throws IOException {
    // Only extraction into classes or test-classes is recorded, so the next run can delete exactly
    // those files.
    boolean record = dst.getFileName().toString().endsWith("classes"); // target/classes, target/test-classes
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.test(e.getName())) continue;
        Path o = dst.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves dst, such as ../x, are skipped.
        if (!o.startsWith(dst)) continue;
        Files.createDirectories(o.getParent());
        Files.copy(zin, o, StandardCopyOption.REPLACE_EXISTING);
        if (record) extracted.add(o.toString());
      }
    }
  }

  static void copyTree(Path src, Path dst) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path o = dst.resolve(src.relativize(f).toString());
        Files.createDirectories(o.getParent());
        Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static long countFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).count(); }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static String run(String... cmd) throws Exception {
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      die("cannot run " + cmd[0] + " (apt-get install aapt android-framework-res): " + e.getMessage());
      return null;
    }
    String s = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) die(String.join(" ", cmd) + " failed:\n" + s);
    return s;
  }

  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

  static String env(String k, String def) { String v = System.getenv(k); return v == null || v.isEmpty() ? def : v; }

  static void die(String msg) { System.err.println("[android-res] ERROR: " + msg); System.exit(1); }
}
