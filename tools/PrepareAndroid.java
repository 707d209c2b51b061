/*
 * Turns an Android app and its AAR dependencies into inputs a plain JVM build can use. main reads
 * the AAR lists, copies app sources minus README exclusions, unpacks AAR jars into the class
 * folders, copies each resource tree through copyFiltered, runs aapt once over all of them, then
 * rewrites R through writeR and writes Robolectric's properties. Static state links the steps:
 * maxApi must be set and macros filled from every main AAR before any copyFiltered call, and
 * copyFiltered fills navNames, which writeR reads after aapt has written the app's R.java.
 */
import java.io.*; import java.nio.charset.StandardCharsets; import java.nio.file.*;
import java.util.*; import java.util.regex.*; import java.util.stream.*; import java.util.zip.*;

/** Android build step for plain Maven (exec-maven-plugin, generate-sources). Args key=value: target, src, package, framework, readme,
 *  [aapt=aapt] [frameworkApi=29]. Reads TARGET/android/aars-{main,test}.txt (dependency:build-classpath, includeTypes=aar).
 *  0) src/main/java -> target/app-src, less the files (or folders, ending in /) that the README's table "Files left out of the build" names;
 *  1) AAR classes.jar + libs/*.jar -> target/classes (test-only AARs -> target/test-classes); 2) AAR res -> target/android/res/NAME,
 *  filtered for aapt 1 + API-29 framework; 3) aapt -> target/android/resources.ap_ + target/generated-sources/r, and an R for each
 *  library package and each own package in OWN_R_PACKAGES; 4) Robolectric config. */
public class PrepareAndroid {
  /**
   * VQ reads a folder's trailing API qualifier, e.g. "values-night-v31" gives 31; a folder without
   * one never matches and is always kept.
   */
  static final Pattern VQ = Pattern.compile("-v(\\d+)$"), PACKAGE = Pattern.compile("\\bpackage=\"([^\"]+)\"");
  /**
   * MACRO also eats trailing whitespace, so removing a definition leaves no blank gap.
   */
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*"), MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Group 1 keeps the whole name attribute, for both the self-closing and the empty-body form.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+(name=\"[^\"]+\")\\s*(?:/>|>\\s*</id>)");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+(name=\"[^\"]+\")\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  /**
   * Matches an android: attr with format in either order; exactly one of groups 1 and 2 is set.
   */
  static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")");
  /**
   * Shared across all AARs, so a reference resolves whichever library defines the macro; a later
   * definition of the same name overwrites an earlier one.
   */
  static final Map<String, String> macros = new HashMap<>();
  /**
   * Sorted and without duplicates, so each graph gets one R.navigation field.
   */
  static final Set<String> navNames = new TreeSet<>();
  static int maxApi;
  /** The app's own packages whose R the code names; they share the app's resources. */
  static final List<String> OWN_R_PACKAGES =
      List.of("com.android.player", "com.android.downloader", "com.torvora.musicstream", "com.galvetia.awesomebrowser");

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    Map<String, String> o = new HashMap<>();
    // Splits at the first '=', so values may contain '='; an argument without '=' throws, and a
    // repeated key keeps its last value.
    for (String s : args) o.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
    Path target = Paths.get(o.get("target")), src = Paths.get(o.get("src")), work = target.resolve("android");
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes"), rDir = target.resolve("generated-sources/r");
    Path apk = work.resolve("resources.ap_"), manifest = src.resolve("AndroidManifest.xml"), assets = src.resolve("assets");
    String appPackage = o.get("package");
    maxApi = Integer.parseInt(o.getOrDefault("frameworkApi", "29"));
    List<Path> mainAars = readClassPath(work.resolve("aars-main.txt")), testOnly = new ArrayList<>(readClassPath(work.resolve("aars-test.txt")));
    // An AAR on both lists counts as main only, so its classes go to target/classes once.
    testOnly.removeAll(mainAars);
    Path appSrc = target.resolve("app-src");
    // Files.copy without REPLACE_EXISTING throws on an existing file, so copySources and
    // copyFiltered need these folders emptied.
    for (Path d : List.of(classes, testClasses, rDir, work.resolve("res"), appSrc)) deleteTree(d);  // fresh: no stale classes or sources
    int copied = copySources(src.resolve("java"), appSrc, leftOut(Paths.get(o.get("readme"))));
    // Own packages come first; a library package equal to one of them is not added twice.
    Set<String> packages = new LinkedHashSet<>(OWN_R_PACKAGES);
    for (Path aar : mainAars) try (FileSystem fs = FileSystems.newFileSystem(aar, (ClassLoader) null)) {
      Path root = fs.getPath("/"), rTxt = root.resolve("R.txt");
      extractJars(root, classes);
      Matcher pm = PACKAGE.matcher(read(root.resolve("AndroidManifest.xml")));
      // A library gets an R only if its manifest names a package, it ships a non-empty R.txt, and
      // that package is not the app's, whose R aapt writes itself.
      if (pm.find() && Files.exists(rTxt) && Files.size(rTxt) > 0 && !pm.group(1).equals(appPackage)) packages.add(pm.group(1));
      for (Path f : files(root.resolve("res"))) if (f.getParent().getFileName().toString().startsWith("values"))
        for (Matcher m = MACRO.matcher(read(f)); m.find(); ) macros.put(m.group(1), m.group(2).trim());
    }
    // Test-only AARs add classes only; their resources and macros are not used.
    for (Path aar : testOnly) try (FileSystem fs = FileSystems.newFileSystem(aar, (ClassLoader) null)) { extractJars(fs.getPath("/"), testClasses); }
    List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", o.get("framework"), "-J", rDir.toString(), "-F", apk.toString()));
    if (Files.isDirectory(src.resolve("res"))) cmd.addAll(List.of("-S", copyFiltered(src.resolve("res"), work.resolve("res/0-app")).toString()));
    for (Path aar : mainAars) try (FileSystem fs = FileSystems.newFileSystem(aar, (ClassLoader) null)) {   // first -S wins: app, then
      int n = aar.getNameCount();                                                                           // libraries in Maven's order
      // Folder name from the Maven repository path, e.g.
      // ".../group/artifact/VERSION/artifact-VERSION.aar" gives "group.artifact-VERSION", keeping
      // each library's copy apart.
      String name = aar.subpath(Math.max(0, n - 4), n - 2).toString().replace(File.separatorChar, '.') + "-" + aar.getName(n - 2);
      if (Files.isDirectory(fs.getPath("/res"))) cmd.addAll(List.of("-S", copyFiltered(fs.getPath("/res"), work.resolve("res/" + name)).toString()));
    }
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    // aapt writes R.java under the -J folder, which must exist.
    Files.createDirectories(rDir);
    Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    Process p;
    try { p = new ProcessBuilder(cmd).inheritIO().start(); }
    catch (IOException e) { throw new IllegalStateException("no aapt: apt-get install -y aapt android-framework-res", e); }
    // Stops before writeR, which would otherwise read an R.java aapt never wrote.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + work.resolve("aapt-command.txt"));
    writeR(rDir, appPackage, packages);
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");   // Robolectric binary resources
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    // Written even when the assets folder is absent.
    props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/PrepareAndroid.java"); }
    // The +1 counts the app's own R beside the library packages.
    System.out.printf("PrepareAndroid: %d sources, %d AARs (+%d test), %d R packages, %d ms%n", copied, mainAars.size(), testOnly.size(), packages.size() + 1,
        System.currentTimeMillis() - t0);
  }

  /** aapt --extra-packages would write a full R.java per library (26 x 2.6 MB, +13 s of javac). Instead the app's R.X become
   *  non-final and each library's R.X extends them: the JVM, javac and kotlinc all find static fields through superclasses.
   *  aapt 1 has no navigation type (graphs were compiled as xml): R.navigation.NAME = R.xml.NAME is added. */
  static void writeR(Path rDir, String appPackage, Collection<String> packages) throws IOException {
    Path appR = rDir.resolve(appPackage.replace('.', '/')).resolve("R.java");
    // Matches aapt's four-space nesting exactly; dropping final lets the library R classes extend
    // these.
    String s = read(appR).replace("    public static final class ", "    public static class ");
    // Cuts at the file's last brace and appends the class, e.g. a graph main_nav.xml becomes
    // main_nav = xml.main_nav, since copyFiltered moved graphs into xml folders.
    if (!navNames.isEmpty()) s = s.substring(0, s.lastIndexOf('}')) + "    public static class navigation {\n"
        + navNames.stream().map(n -> "        public static final int " + n + " = xml." + n + ";\n").collect(Collectors.joining()) + "    }\n}\n";
    Files.write(appR, s.getBytes(StandardCharsets.UTF_8));
    List<String> kinds = new ArrayList<>();
    // Read from the rewritten text, so navigation is included once added; the leading newline and
    // indent limit matches to classes nested directly in R.
    for (Matcher m = Pattern.compile("\\n    public static class (\\w+) \\{").matcher(s); m.find(); ) kinds.add(m.group(1));
    for (String pkg : packages) {
      StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated; ids live in " + appPackage + ".R */\npublic final class R {\n");
      // Each nested class is empty; a library's R.id.x resolves to the app's field through the
      // superclass.
      for (String k : kinds) sb.append("    public static final class ").append(k).append(" extends ").append(appPackage).append(".R.").append(k).append(" {}\n");
      Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.write(f, sb.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
    }
  }

  /** Copies res to out, without folders above API maxApi, rewriting what aapt 1 cannot read; returns out. */
  static Path copyFiltered(Path res, Path out) throws IOException {
    Files.createDirectories(out);
    for (Path f : files(res)) {
      String folder = f.getParent().getFileName().toString();
      Matcher vm = VQ.matcher(folder);
      if (vm.find() && Integer.parseInt(vm.group(1)) > maxApi) continue;         // e.g. values-v31 names @android:color/system_*
      // Keeps the folder/file layout under out.
      Path to = out.resolve(res.relativize(f).toString());
      if (folder.equals("navigation") || folder.startsWith("navigation-")) {
        // Keeps qualifiers, e.g. "navigation-land" becomes "xml-land".
        to = out.resolve("xml" + folder.substring("navigation".length())).resolve(f.getFileName().toString());
        navNames.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
      }
      Files.createDirectories(to.getParent());
      // Non-XML files such as images are copied unchanged and skip macro expansion.
      if (!f.toString().endsWith(".xml")) { Files.copy(f, to); continue; }
      String y = read(f);
      if (folder.startsWith("values")) {
        y = MACRO.matcher(y).replaceAll("");                                         // aapt2 <macro>: expanded below
        // android:lStar is API 31; an app attr android_lStar gives the same R field (ColorStateListItem_android_lStar) core reads
        y = y.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // The name attribute is reused verbatim as group 1.
        y = ID_TAG.matcher(y).replaceAll("<item type=\"id\" $1/>");                  // aapt2 shorthand <id name="x"/>
        y = FRACTION_DIMEN.matcher(y).replaceAll("<item type=\"dimen\" format=\"fraction\" $1>$2</item>");   // <dimen>30%</dimen>
        // Keeps only the name, dropping the format attribute; the rest of the tag stays as
        // written.
        y = ANDROID_ATTR_FORMAT.matcher(y).replaceAll(m -> "<attr name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\"");
      } else y = y.replace("\"@id/", "\"@+id/").replace("\"@navigation/", "\"@xml/");  // aapt 1: no forward @id/ references
      // Runs on every XML file, values included; each @macro/name is replaced by the body
      // collected from the AARs.
      Matcher mr = MACRO_REF.matcher(y);
      StringBuilder sb = new StringBuilder();
      while (mr.find()) {
        String v = macros.get(mr.group(1));
        // An undefined macro stops the build, naming the file.
        if (v == null) throw new IllegalStateException("unknown macro " + mr.group(1) + " in " + f);
        // quoteReplacement keeps '$' and '\' in a macro body literal.
        mr.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      Files.write(to, mr.appendTail(sb).toString().getBytes(StandardCharsets.UTF_8));
    }
    return out;
  }

  /** The paths in the first column of the README's table under "## Files left out of the build" (relative to the project). */
  static List<String> leftOut(Path readme) throws IOException {
    List<String> out = new ArrayList<>();
    boolean in = false;
    for (String line : Files.readAllLines(readme, StandardCharsets.UTF_8)) {
      // Any level-2 heading toggles the flag, so rows of other tables are ignored; deeper headings
      // leave it unchanged.
      if (line.startsWith("## ")) in = line.startsWith("## Files left out of the build");
      // Takes the backticked first cell, e.g. "| `src/main/java/a/B.java` | why |" gives
      // src/main/java/a/B.java.
      Matcher m = Pattern.compile("^\\|\\s*`([^`]+)`").matcher(line);
      if (in && m.find()) out.add(m.group(1));
    }
    return out;
  }

  static int copySources(Path java, Path out, List<String> leftOut) throws IOException {
    // For PROJECT/src/main/java this is PROJECT, the root the README paths are relative to.
    Path project = java.getParent().getParent().getParent();
    Set<String> unused = new TreeSet<>(leftOut);
    int n = 0;
    for (Path f : files(java)) {
      String rel = project.relativize(f).toString().replace(File.separatorChar, '/');
      // An entry ending in "/" excludes its whole folder by prefix; otherwise the path must match
      // exactly.
      String hit = leftOut.stream().filter(x -> rel.equals(x) || x.endsWith("/") && rel.startsWith(x)).findFirst().orElse(null);
      // Only the first matching entry is marked as used.
      if (hit != null) { unused.remove(hit); continue; }
      Path to = out.resolve(java.relativize(f).toString());
      Files.createDirectories(to.getParent());
      Files.copy(f, to);
      n++;
    }
    // An entry that matched no file fails the build, listing all such entries.
    if (!unused.isEmpty()) throw new IllegalStateException("README.md leaves out files that do not exist: " + unused);
    return n;
  }

  static void extractJars(Path root, Path dest) throws IOException {
    List<Path> jars = new ArrayList<>(files(root.resolve("libs")));
    // classes.jar is unpacked after libs, and REPLACE_EXISTING lets later jars, and later AARs,
    // overwrite a class of the same path.
    if (Files.exists(root.resolve("classes.jar"))) jars.add(root.resolve("classes.jar"));
    for (Path j : jars) if (j.toString().endsWith(".jar"))
      try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(j)))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          String n = e.getName();
          // Many jars merge into one folder, so each jar's manifest, signature files and
          // multi-release copies are skipped; only base classes land.
          if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
          Path out = dest.resolve(n).normalize();
          // After normalizing, an entry whose path leaves dest throws instead of being written.
          if (!out.startsWith(dest)) throw new IOException("bad entry " + n);
          Files.createDirectories(out.getParent());
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
  }

  static List<Path> files(Path dir) throws IOException {
    // A missing folder gives an empty list, so an AAR without libs or res is fine.
    if (!Files.isDirectory(dir)) return List.of();
    // Sorted, so files are visited in the same order on each run.
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }

  static List<Path> readClassPath(Path f) throws IOException {
    String s = read(f).trim();
    // dependency:build-classpath writes entries joined by the path separator; an empty file means
    // no AARs.
    return s.isEmpty() ? List.of() : Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
  }

  static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse order deletes each file before its parent folder, which must be empty to delete.
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }
}
