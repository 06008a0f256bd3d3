/*
 * Runs as a single-file Java program: main always mirrors the source roots first, then compares a
 * fingerprint of every input with the one saved in android-prep.stamp and stops if nothing
 * changed. Otherwise it unpacks the AARs, extracts their jars, rewrites their resources with
 * fixForAapt1 (which needs the attribute set that frameworkAttrs reads from framework-res.apk),
 * runs aapt and writes the Robolectric config. The stamp is written last, so a run that throws
 * anywhere leaves the old stamp and the next build does all the work again. A list of every class
 * file extracted is kept between runs so the next full run can remove them first.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin (generate-sources) as
 *   java tools/AndroidPrep.java BASEDIR BUILDDIR FRAMEWORK_RES_APK
 * 1. unpacks the AARs that maven-dependency-plugin copied to BUILDDIR/aar-files/{main,test};
 * 2. extracts their classes.jar (+ libs/*.jar) into BUILDDIR/classes (main) or BUILDDIR/test-classes (test);
 * 3. rewrites their res/ (built by aapt2 for a recent SDK) so that Debian's aapt v1 + API 29 framework accept it;
 * 4. runs aapt: R.java for the app and every library package + BUILDDIR/resources.ap_;
 * 5. writes com/android/tools/test_config.properties for Robolectric into BUILDDIR/test-classes.
 * Skips steps 1-5 when no input changed since the last run.
 * Always first copies src/main/java and stubs/ into BUILDDIR/active-sources, the source root that both
 * compilers read, leaving out each file or folder that excluded-sources.txt names (duplicates and unused files, see README).
 */
public class AndroidPrep {
  public static void main(String[] args) throws Exception {
    // Arguments are positional: base directory, build directory, framework-res.apk path; fewer
    // than three ends in ArrayIndexOutOfBoundsException.
    Path base = Path.of(args[0]), target = Path.of(args[1]);
    String framework = args[2];
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), assets = base.resolve("src/main/assets");
    Path apk = target.resolve("resources.ap_"), gen = target.resolve("generated-sources/r");
    Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
    Path stamp = target.resolve("android-prep.stamp");
    // Runs before the up-to-date check because the Java sources and excluded-sources.txt are not
    // part of the fingerprint.
    syncSources(base, target.resolve("active-sources"));
    String fingerprint = fingerprint(base, target, args);
    if (Files.exists(apk) && Files.exists(config) && Files.exists(stamp) && Files.readString(stamp).equals(fingerprint)) {
      System.out.println("[android-prep] up to date");
      return;
    }

    // 1-2. unpack AARs, extract their classes (first removing what the previous run extracted)
    Path aars = target.resolve("aars"), extracted = target.resolve("android-prep.extracted");
    // Removes the class files the previous run listed, so classes of an AAR that is no longer a
    // dependency do not stay in classes or test-classes.
    if (Files.exists(extracted)) for (String f : Files.readAllLines(extracted)) Files.deleteIfExists(Path.of(f));
    List<String> extractedFiles = new ArrayList<>();
    // fixForAapt1 edits resources in place, so each run starts again from freshly unpacked AARs.
    deleteTree(aars);
    List<Path> resDirs = new ArrayList<>();
    List<String> packages = new ArrayList<>();
    for (String scope : List.of("main", "test")) {
      for (Path aar : list(target.resolve("aar-files").resolve(scope), ".aar")) {
        // For example aar-files/main/foo-1.2.aar unpacks to aars/main/foo-1.2.
        Path dir = aars.resolve(scope).resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        unzip(aar, dir, null);
        List<Path> jars = new ArrayList<>(list(dir.resolve("libs"), ".jar"));
        // classes.jar goes first, so a libs jar with an entry of the same name overwrites it,
        // because unzip replaces existing files.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(0, dir.resolve("classes.jar"));
        for (Path jar : jars) unzip(jar, target.resolve(scope.equals("main") ? "classes" : "test-classes"), extractedFiles);
        // Test AARs give only classes: no resource folders and no R packages.
        if (!scope.equals("main")) continue;
        if (!list(dir.resolve("res"), "").isEmpty()) resDirs.add(dir.resolve("res"));
        Path rTxt = dir.resolve("R.txt");   // non-empty R.txt: the library's code uses its own R class
        // A library with an empty or missing R.txt gets no R class; manifestPackage throws if its
        // manifest has no package attribute.
        if (Files.exists(rTxt) && Files.size(rTxt) > 0) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
      }
    }
    // Saved before aapt runs, so extracted classes are still listed for removal if aapt fails.
    Files.write(extracted, extractedFiles);

    // 3. make the library resources acceptable to aapt v1
    fixForAapt1(resDirs, frameworkAttrs(framework));

    // 4. aapt: app res first (highest priority), library res as overlays
    deleteTree(gen);
    Files.createDirectories(gen);
    // The first -S has the highest priority; -m creates package folders under -J;
    // --auto-add-overlay lets the overlay folders add resources the app does not define.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString(),
        "-S", base.resolve("src/main/res").toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    cmd.add("--extra-packages");
    cmd.add(String.join(":", packages));
    // Saved so the exact aapt call can be run again by hand.
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    System.out.println("[android-prep] aapt: " + (resDirs.size() + 1) + " res dirs, R.java for the app + "
        + packages.size() + " library packages -> " + apk + " (command: target/aapt-command.txt)");
    // inheritIO sends aapt's messages straight to the build log.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    // 5. where Robolectric finds the manifest and the binary resources
    Files.createDirectories(config.getParent());
    // The paths are written as they are, so they are absolute only if BASEDIR and BUILDDIR were
    // given as absolute paths.
    Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
        + (Files.isDirectory(assets) ? "android_merged_assets=" + assets + "\n" : "")
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + manifestPackage(manifest) + "\n");
    Files.writeString(stamp, fingerprint);
  }

  /** Copies the source roots into {@code dest}, keeping times, except the paths that excluded-sources.txt lists. */
  static void syncSources(Path base, Path dest) throws IOException {
    List<String> excluded = new ArrayList<>();
    // The file must exist, or readAllLines throws; blank lines and lines starting with # are
    // skipped.
    for (String line : Files.readAllLines(base.resolve("excluded-sources.txt"))) {
      line = line.strip();
      if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
    }
    // Clearing dest first means a file that was deleted or newly excluded does not stay behind
    // from an earlier sync.
    deleteTree(dest);
    for (String root : List.of("src/main/java", "stubs")) {
      Path from = base.resolve(root);
      if (!Files.isDirectory(from)) continue;
      try (Stream<Path> s = Files.walk(from)) {
        for (Path f : s.filter(Files::isRegularFile).toList()) {
          // Backslashes are turned into slashes so that entries match on Windows too.
          String rel = from.relativize(f).toString().replace('\\', '/');
          String path = root + "/" + rel;
          // An entry matches the path itself or anything below it: stubs/io/realm excludes
          // stubs/io/realm/RealmList.java but not stubs/io/realmx/A.java.
          if (excluded.stream().anyMatch(e -> path.equals(e) || path.startsWith(e.endsWith("/") ? e : e + "/"))) continue;
          // Both roots are merged by relative path; without REPLACE_EXISTING a path present under
          // both makes the second copy throw, so one of the two must be excluded.
          Path out = dest.resolve(rel);
          Files.createDirectories(out.getParent());
          Files.copy(f, out, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }
  }

  /**
   * Also takes the spaces around a definition and one line break, so removing it leaves no empty
   * line.
   */
  static final Pattern MACRO = Pattern.compile("[ \\t]*<macro name=\"([^\"]+)\">([^<]*)</macro>[ \\t]*\\r?\\n?");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
  /**
   * Group 2 is the attribute name; the format may come before or after it.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr (format=\"[^\"]*\" )?name=\"android:([^\"]+)\"( format=\"[^\"]*\")?");
  /**
   * Only values with a percent sign match, such as 50% or 50%p.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>");
  static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>");
  /**
   * Only self-closing attr tags match; an attr with enum or flag children is never dropped.
   */
  static final Pattern STYLEABLE_ATTR = Pattern.compile("[ \\t]*<attr name=\"([^\"]+)\"[^>]*/>[ \\t]*\\r?\\n?");
  /**
   * For example values-v31 and values-night-v30 are deleted; values-v29 is kept.
   */
  static final Pattern NEWER_API_DIR = Pattern.compile(".*-v(\\d+)");

  /**
   * aapt2-era resources vs aapt v1 linked against the API 29 framework-res.apk:
   * drops res/*-v30+ folders (they need newer framework resources), expands {@code <macro>}s,
   * rewrites {@code <id name=..>} and percent {@code <dimen>}s, drops formats on android: attrs,
   * renames android: attrs the framework lacks (android:lStar -> android_lStar, same R field name),
   * drops repeated attrs in a styleable, turns forward {@code @id/} references in files into {@code @+id/}.
   */
  static void fixForAapt1(List<Path> resDirs, Set<String> frameworkAttrs) throws IOException {
    List<Path> xmls = new ArrayList<>();
    for (Path res : resDirs) {
      for (Path d : list(res, "")) {
        Matcher m = NEWER_API_DIR.matcher(d.getFileName().toString());
        // Only the direct children of each res folder are checked.
        if (m.matches() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
      }
      // Collected after the deletions, so files of deleted folders are not edited.
      try (Stream<Path> s = Files.walk(res)) { s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add); }
    }
    Map<String, String> macros = new HashMap<>();
    // All definitions are gathered before any file is edited, because a macro may be used in
    // another file; a name defined twice keeps the last one read.
    for (Path f : xmls) {
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : xmls) {
      String in = Files.readString(f), s = MACRO.matcher(in).replaceAll("");
      // An unknown name is put back unchanged, so such a reference keeps the loop going for all
      // five passes and stays in the file, as do chains nested more than five deep.
      for (int i = 0; i < 5 && s.contains("@macro/"); i++)   // macros may refer to macros
        s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
      s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      // Framework attributes only lose their format; android:lStar, missing from API 29, becomes a
      // local attr android_lStar with a broad format. The rest of the tag is kept.
      s = ANDROID_ATTR.matcher(s).replaceAll(m -> frameworkAttrs.contains(m.group(2))
          ? "<attr name=\"android:$2\""
          : "<attr name=\"android_$2\" format=\"float|integer|boolean|color|dimension|reference|string\"");
      // Each styleable gets its own set, so an attribute is kept once per styleable, at its first
      // place.
      s = STYLEABLE.matcher(s).replaceAll(m -> {
        Set<String> seen = new HashSet<>();
        // quoteReplacement keeps any $ or backslash in the matched text literal.
        return Matcher.quoteReplacement(STYLEABLE_ATTR.matcher(m.group())
            .replaceAll(a -> seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : ""));
      });
      // Files outside values folders, such as layouts, get every @id reference turned into @+id,
      // so an id used before the tag that declares it is created there.
      if (!f.getParent().getFileName().toString().startsWith("values")) s = s.replace("=\"@id/", "=\"@+id/");
      // Unchanged files are not rewritten and keep their time.
      if (!s.equals(in)) Files.writeString(f, s);
    }
  }

  static Set<String> frameworkAttrs(String framework) throws IOException, InterruptedException {
    // Errors are merged into the output, and all of it is read before waitFor, so aapt cannot
    // block on a full pipe.
    Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
    String dump = new String(p.getInputStream().readAllBytes());
    Set<String> attrs = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+)").matcher(dump);
    while (m.find()) attrs.add(m.group(1));
    // An empty set counts as failure, since fixForAapt1 would otherwise rename every android:
    // attribute.
    if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
    return attrs;
  }

  static String manifestPackage(Path manifest) throws IOException {
    // The leading whitespace keeps names that end in package from matching; the first match wins.
    Matcher m = Pattern.compile("\\spackage=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  /** Names, sizes and times of all inputs. */
  static String fingerprint(Path base, Path target, String[] args) throws IOException {
    // The arguments count as input, so a different framework path forces a full run.
    StringBuilder sb = new StringBuilder(String.join(" ", args)).append('\n');
    // The tool itself is an input, so editing it forces a full run.
    List<Path> inputs = new ArrayList<>(List.of(base.resolve("tools/AndroidPrep.java"), base.resolve("src/main/AndroidManifest.xml")));
    for (String d : List.of("src/main/res", "src/main/assets"))
      if (Files.isDirectory(base.resolve(d)))
        try (Stream<Path> s = Files.walk(base.resolve(d))) { s.filter(Files::isRegularFile).forEach(inputs::add); }
    inputs.addAll(list(target.resolve("aar-files/main"), ".aar"));
    inputs.addAll(list(target.resolve("aar-files/test"), ".aar"));
    // Sorted so the text depends only on the files; sizes and times are compared, not contents.
    for (Path f : inputs.stream().sorted().toList())
      sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
    return sb.toString();
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    // An empty suffix keeps every entry; the sorting fixes the order of overlays and jars between
    // runs.
    try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(suffix)).sorted().toList(); }
  }

  static void unzip(Path zip, Path dest, List<String> written) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path out = dest.resolve(e.getName()).normalize();
        // An entry such as ../x, which would land outside dest after normalising, stops the whole
        // build.
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        // Only files are recorded, not folders, so cleanup leaves the folders.
        if (written != null) written.add(out.toString());
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order deletes the contents of a folder before the folder itself.
    try (Stream<Path> s = Files.walk(p)) { for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f); }
  }
}
