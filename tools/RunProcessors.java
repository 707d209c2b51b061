import java.io.*; import java.nio.charset.StandardCharsets; import java.nio.file.*;
import java.util.*; import java.util.stream.*;

/** Build step after compile (exec-maven-plugin, process-classes). Args key=value: target, mvn, offline, processors (a pom
 *  naming them).
 *  The tree checks in most of its generated code; what is missing comes from the real processors, run over the compiled
 *  classes: Room writes the *_Impl of the databases and DAOs (a class that target/classes already holds, a checked-in copy,
 *  is dropped; the rest is compiled); Dagger writes the Hilt component (DaggerMainApplication_HiltComponents_SingletonC) and
 *  the factories that are not checked in, compiled together with the Java sources that name the component (DEFERRED, which
 *  the main javac run leaves out). */
public class RunProcessors {
  static final List<String> DATABASES = List.of(
      "galbezo.ir.app.journey.data.source.local.database.AppDatabase",
      "ritm.center.logger.data.source.local.database.LoggerDatabase",
      "com.android.downloader.data.source.local.database.DownloadDatabase");
  static final String COMPONENT = "galbezo.ir.app.journey.MainApplication_HiltComponents";
  static final List<String> DEFERRED = List.of("galbezo/ir/app/journey/Hilt_MainApplication.java");

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (String s : args) o.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
    Path target = Paths.get(o.get("target")), classes = target.resolve("classes"), work = target.resolve("processors");
    Path gen = target.resolve("generated-sources/processors"), cpFile = work.resolve("processor-classpath.txt");
    deleteTree(gen); deleteTree(work.resolve("out"));
    Files.createDirectories(gen); Files.createDirectories(work.resolve("out"));
    List<String> resolve = new ArrayList<>(List.of(o.get("mvn"), "-q", "-B", "-f", o.get("processors"), "dependency:build-classpath",
        "-Dmdep.outputFile=" + cpFile.toAbsolutePath()));
    if ("true".equals(o.get("offline"))) resolve.add("-o");
    run(resolve, "resolving the processors");
    String classPath = classes + File.pathSeparator + read(target.resolve("android/classpath-main.txt")).trim();
    String processorPath = read(cpFile).trim();
    // Room: its processor writes every *_Impl again; the checked-in copies stay and the rest is compiled.
    List<String> databases = present(classes, DATABASES);
    List<String> sources = new ArrayList<>();
    int kept = 0;
    if (!databases.isEmpty()) {
      List<String> cmd = new ArrayList<>(List.of(javac(), "-proc:only", "-processorpath", processorPath, "-cp", classPath,
          "-s", gen.resolve("room").toString(), "-d", work.resolve("out").toString(), "-Aroom.incremental=false"));
      cmd.addAll(databases);
      Files.createDirectories(gen.resolve("room"));
      run(cmd, "Room's processor");
      for (Path f : files(gen.resolve("room"))) {
        String cls = gen.resolve("room").relativize(f).toString().replaceFirst("\\.java$", ".class");
        if (Files.exists(classes.resolve(cls))) kept++; else sources.add(f.toString());
      }
      if (!sources.isEmpty()) compile(classPath, classes, sources);
    }
    // Dagger: first the factories of the modules' provider methods that are not checked in, then the component, with the
    // sources that name it; the component reuses the checked-in factories and writes the missing ones.
    boolean component = !present(classes, List.of(COMPONENT)).isEmpty();
    int moduleFactories = 0;
    if (component) {
      List<String> modules = modules(classes);
      List<String> cmd = new ArrayList<>(List.of(javac(), "-proc:only", "-processorpath", processorPath, "-cp", classPath,
          "-s", gen.resolve("modules").toString(), "-d", work.resolve("out").toString(), "-Adagger.fastInit=enabled"));
      cmd.addAll(modules);
      Files.createDirectories(gen.resolve("modules"));
      run(cmd, "Dagger's processor over the modules");
      List<String> factories = new ArrayList<>();
      for (Path f : files(gen.resolve("modules"))) {
        String cls = gen.resolve("modules").relativize(f).toString().replaceFirst("\\.java$", ".class");
        if (!Files.exists(classes.resolve(cls))) factories.add(f.toString());
      }
      if (!factories.isEmpty()) compile(classPath, classes, factories);
      moduleFactories = factories.size();
    }
    if (component) {
      List<String> cmd = new ArrayList<>(List.of(javac(), "-processorpath", processorPath, "-cp", classPath, "-nowarn",
          "--release", "17", "-encoding", "UTF-8", "-s", gen.resolve("dagger").toString(), "-d", classes.toString(),
          "-Adagger.fastInit=enabled", "-Adagger.warnIfInjectionFactoryNotGeneratedUpstream=disabled"));
      for (String d : DEFERRED) cmd.add(target.resolve("app-src").resolve(d).toString());
      cmd.add(COMPONENT);
      Files.createDirectories(gen.resolve("dagger"));
      run(cmd, "Dagger's processor");
    }
    System.out.printf("RunProcessors: %d databases, %d Room classes compiled, %d checked-in copies kept; component %s, %d module factories, %d Dagger classes%n",
        databases.size(), sources.size(), kept, component ? "built" : "not compiled yet", moduleFactories, files(gen.resolve("dagger")).size());
  }

  /** The app's Dagger modules: compiled classes of its own packages that carry @dagger.Module. */
  static List<String> modules(Path classes) throws IOException {
    List<String> out = new ArrayList<>();
    for (String pkg : List.of("galbezo", "com/android", "com/torvora", "ritm", "net/galnetor"))
      for (Path f : files(classes.resolve(pkg))) {
        if (!f.toString().endsWith(".class")) continue;
        if (!new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1).contains("Ldagger/Module;")) continue;
        out.add(classes.relativize(f).toString().replaceFirst("\\.class$", "").replace(File.separatorChar, '.').replace('$', '.'));
      }
    return out;
  }

  static List<String> present(Path classes, List<String> names) {
    return names.stream().filter(c -> Files.exists(classes.resolve(c.replace('.', '/') + ".class"))).collect(Collectors.toList());
  }

  static void compile(String classPath, Path classes, List<String> sources) throws Exception {
    List<String> jc = new ArrayList<>(List.of(javac(), "-proc:none", "-nowarn", "--release", "17", "-encoding", "UTF-8",
        "-cp", classPath, "-d", classes.toString()));
    jc.addAll(sources);
    run(jc, "compiling generated classes");
  }

  static String javac() { return Paths.get(System.getProperty("java.home"), "bin", "javac").toString(); }

  static void run(List<String> cmd, String what) throws Exception {
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException(what + " failed");
  }

  static List<Path> files(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }

  static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }
}
