// AarTool: the Android part of the Maven build, run by exec-maven-plugin as a JDK single-file
// program (`java build-tools/AarTool.java key=value ...`). Pure JDK: no extra library, so it runs
// the same on x86_64 and arm64. It
//   1. explodes every AAR that Maven resolved (lists written by dependency:build-classpath) and
//      copies each AAR's classes.jar (+ libs/*.jar) into target/classes (main scope) or
//      target/test-classes (test-only AARs), so kotlinc, javac and surefire all see them;
//   2. copies each AAR's res/ through a few syntactic filters that aapt v1 needs (see filterXml);
//   3. builds a tiny "framework extension" package with the public framework resources that are
//      newer than API 29 (lStar, system_* colours, ...), taking their real ids from the
//      android-all jar, so that aapt v1 + the API-29 framework-res.apk can link newer libraries;
//   4. merges the library manifests into the app manifest (components, permissions, meta-data);
//   5. runs aapt v1 once over app res + all library res (app first = highest priority), writing
//      R.java for the app package and every library package (--extra-packages), resources.ap_
//      (resources.arsc + binary manifest + assets) and R.txt;
//   6. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class AarTool {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";
  /**
   * Options parsed from the key=value arguments by main; req and fingerprint read them later, so
   * main must fill the map first.
   */
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      // Each argument must contain '='; the key ends at the first '=', so a value may hold more of
      // them (x=a=b gives key x, value a=b).
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    Path base = Paths.get(req("basedir")).toAbsolutePath();
    // Relative option values resolve against basedir; an absolute value replaces it, as
    // Path.resolve does.
    Path work = base.resolve(opt.getOrDefault("work", "target/aar"));
    Path classes = base.resolve(opt.getOrDefault("classes", "target/classes"));
    Path testClasses = base.resolve(opt.getOrDefault("testClasses", "target/test-classes"));
    Path gen = base.resolve(opt.getOrDefault("gen", "target/generated-sources/r"));
    Path testRes = base.resolve(opt.getOrDefault("testRes", "target/generated-test-resources/robolectric"));
    Path apOut = base.resolve(opt.getOrDefault("ap", "target/resources.ap_"));
    Path appManifest = base.resolve(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(opt.getOrDefault("res", "src/main/res"));
    Path appAssets = base.resolve(opt.getOrDefault("assets", "src/main/assets"));
    String pkg = req("package");
    String aapt = opt.getOrDefault("aapt", "aapt");
    Path frameworkRes = Paths.get(opt.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"));
    Path androidJar = Paths.get(req("androidJar"));

    // Checked before any output is touched, so a missing framework package leaves the previous
    // build as it was.
    if (!Files.isRegularFile(frameworkRes))
      die(frameworkRes + " is missing: apt-get install -y aapt android-framework-res");

    List<Path> mainAars = readList(base.resolve(req("mainAars")));
    List<Path> testAars = readList(base.resolve(req("testAars")));
    // An AAR in both lists stays main only, so its classes go to target/classes once and its
    // resources join the aapt run.
    testAars.removeAll(mainAars);

    // Inputs fingerprint: skip all the work when nothing changed since the last run.
    String fp = fingerprint(mainAars, testAars, appManifest, appRes, appAssets, androidJar, pkg);
    Path stamp = work.resolve("stamp.txt");
    // The stamp alone is not enough: each marker and output must still exist, so deleting
    // target/classes or the .ap_ forces a full rerun even when the inputs match.
    if (Files.exists(stamp) && Files.readString(stamp).equals(fp) && Files.exists(apOut)
        && Files.exists(classes.resolve(".aar-classes")) && Files.exists(testClasses.resolve(".aar-classes"))
        && Files.isDirectory(gen) && Files.exists(testRes.resolve("com/android/tools/test_config.properties"))) {
      log("AARs, resources and R classes are up to date");
      return;
    }
    // Old filtered res copies and R sources go first, so a library dropped from the build leaves
    // no resources or R classes behind; exploded directories are cleared per AAR in explode.
    deleteTree(work.resolve("res"));
    deleteTree(gen);
    Files.createDirectories(work);

    // 1. explode AARs, copy classes
    List<Lib> libs = new ArrayList<>();
    // With no jetify option this is a single empty string, which the isBlank check in explode
    // ignores.
    List<String> jetify = Arrays.asList(opt.getOrDefault("jetify", "").split(","));
    // Only main AARs become Lib entries; test AARs contribute classes alone, not resources,
    // manifests or R classes.
    for (Path aar : mainAars) libs.add(explode(aar, work, classes, jetify));
    for (Path aar : testAars) explode(aar, work, testClasses, jetify);
    // The marker's content lists the AAR paths; the up-to-date check only asks that the file
    // exists.
    Files.writeString(classes.resolve(".aar-classes"), mainAars.toString());
    Files.createDirectories(testClasses);
    Files.writeString(testClasses.resolve(".aar-classes"), testAars.toString());

    // 2. filtered copies of library res
    List<String> sArgs = new ArrayList<>();
    // Kept in first-seen order and free of duplicates, so libraries sharing a package yield one R
    // package.
    LinkedHashSet<String> extraPackages = new LinkedHashSet<>();
    if (Files.isDirectory(appRes)) { sArgs.add("-S"); sArgs.add(appRes.toString()); }
    for (Lib l : libs) {
      // A library whose package equals the app's is left out, since the app's own R class covers
      // that package; a library without res still qualifies when its R.txt is non-empty.
      if (l.pkg != null && !l.pkg.equals(pkg) && l.hasSymbols) extraPackages.add(l.pkg);
      if (l.res == null) continue;
      // Each copy lives in a directory named after the library, and its -S follows the app's in
      // classpath order.
      Path dst = work.resolve("res").resolve(l.name);
      copyFiltered(l.res, dst);
      sArgs.add("-S");
      sArgs.add(dst.toString());
    }

    // 3. framework extension for public resources newer than API 29
    Path ext = buildFrameworkExtension(aapt, frameworkRes, androidJar, work);

    // 4. manifest merge
    Path merged = work.resolve("AndroidManifest.xml");
    mergeManifests(appManifest, libs, pkg, merged);

    // 5. aapt
    Files.createDirectories(gen);
    Files.createDirectories(apOut.getParent());
    // -m creates package directories under gen for R.java; --output-text-symbols puts R.txt into
    // work, where readSymbols reads it below; --auto-add-overlay lets later -S directories add
    // resources the first one lacks instead of failing.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
        "-M", merged.toString(),
        "-I", frameworkRes.toString(),
        "-I", ext.toString(),
        "-J", gen.toString(),
        "-F", apOut.toString(),
        "--output-text-symbols", work.toString(),
        "--auto-add-overlay",
        "--no-version-vectors"));
    boolean fullCopies = Boolean.parseBoolean(opt.getOrDefault("extraPackages", "false"));
    // Package names are joined with ':' into one argument.
    if (fullCopies && !extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    cmd.addAll(sArgs);
    StringBuilder shown = new StringBuilder();
    // Every option starts a new line after a backslash, so aapt-command.txt can be pasted into a
    // shell to repeat the run; e.g. aapt, package, -f becomes "aapt package \" and then a line "
    // -f", with trim dropping the space before aapt.
    for (String c : cmd) shown.append(c.startsWith("-") ? " \\\n  " : " ").append(c);
    Files.writeString(work.resolve("aapt-command.txt"), shown.toString().trim() + "\n");
    // A non-zero exit from aapt ends the tool here, before any library R class or the stamp is
    // written.
    run(cmd, work.resolve("aapt.log"));
    if (!fullCopies) {
      // As AGP does: one R class per library package holding the symbols of that library's R.txt,
      // with the ids aapt gave them in the app (same ids as the app's R). aapt's
      // --extra-packages (extraPackages=true) writes a full copy of the app R per package instead:
      // same ids, but ~80 x 45,000 lines for javac.
      Map<String, String> ids = readSymbols(work.resolve("R.txt"));
      Set<String> done = new HashSet<>();
      // done lets only the first Lib of each package write R.java; extraPackages already excludes
      // the app's own package and libraries without symbols.
      for (Lib l : libs)
        if (l.pkg != null && extraPackages.contains(l.pkg) && done.add(l.pkg))
          writeLibraryR(l, ids, gen);
    }

    // 6. Robolectric build-system API file
    Path tc = testRes.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    Properties p = new Properties();
    // Paths are absolute because base was made absolute, so the file describes this checkout's
    // target directory only.
    p.setProperty("android_merged_manifest", merged.toString());
    p.setProperty("android_merged_assets", appAssets.toString());
    p.setProperty("android_resource_apk", apOut.toString());
    p.setProperty("android_custom_package", pkg);
    try (Writer w = Files.newBufferedWriter(tc)) { p.store(w, "written by build-tools/AarTool.java"); }

    // Written last, so the up-to-date check at the top only passes after a run that got through
    // every step.
    Files.writeString(stamp, fp);
    log(libs.size() + " main AARs (" + extraPackages.size() + " R packages), " + testAars.size()
        + " test AARs, resources -> " + base.relativize(apOut));
  }

  // ---------------------------------------------------------------- AARs
  static class Lib {
    /**
     * name is "<last group segment>.<artifact>-<version>"; pkg comes from the manifest's package
     * attribute and stays null when there is none.
     */
    String name, pkg;
    /**
     * res is null unless res/ holds at least one regular file; manifest is set even when the file
     * does not exist, so readers check Files.exists.
     */
    Path dir, res, manifest;
    /**
     * True when the library has resources or a non-empty R.txt; only then can it get an R class.
     */
    boolean hasSymbols;
  }

  /**
   * Unpacks one AAR under work/exploded, copies its classes into classesOut and fills a Lib from
   * what the archive holds; the caller decides whether that Lib is used.
   */
  static Lib explode(Path aar, Path work, Path classesOut, List<String> jetify) throws IOException {
    // ~/.m2/repository/<group path>/<artifact>/<version>/<artifact>-<version>.aar
    Path vdir = aar.getParent();
    Path adir = vdir.getParent();
    // Example: .../org/foo/bar/V/bar-V.aar has vdir V and adir bar, so the name is foo.bar-V; only
    // the last group segment takes part.
    String name = adir.getParent().getFileName() + "." + adir.getFileName() + "-" + vdir.getFileName();
    Lib l = new Lib();
    l.name = name;
    l.dir = work.resolve("exploded").resolve(name);
    // Cleared first so entries missing from a newer AAR don't survive from a previous explode.
    deleteTree(l.dir);
    unzip(aar, l.dir, e -> true);
    Path cj = l.dir.resolve("classes.jar");
    List<Path> jars = new ArrayList<>();
    if (Files.exists(cj)) jars.add(cj);
    Path libsDir = l.dir.resolve("libs");
    if (Files.isDirectory(libsDir))
      try (Stream<Path> s = Files.list(libsDir)) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
    String aarPath = aar.toString().replace(File.separatorChar, '/');
    // A jetify entry matches a whole path segment anywhere in the AAR path; e.g. jetify=bar
    // matches .../org/foo/bar/V/bar-V.aar through "/bar/".
    boolean jet = jetify.stream().anyMatch(x -> !x.isBlank() && aarPath.contains("/" + x.trim() + "/"));
    // Every jar of every AAR in a scope unpacks into the same directory; a later file with the
    // same name replaces the earlier one, except service files, which unzipClasses appends.
    for (Path j : jars) unzipClasses(j, classesOut, jet ? name : null);
    l.manifest = l.dir.resolve("AndroidManifest.xml");
    if (Files.exists(l.manifest)) {
      // A plain regex on the manifest text takes the first package="..." it finds, without parsing
      // the XML.
      Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(l.manifest));
      if (m.find()) l.pkg = m.group(1);
    }
    Path r = l.dir.resolve("res");
    if (Files.isDirectory(r)) try (Stream<Path> s = Files.walk(r)) {
      if (s.anyMatch(Files::isRegularFile)) l.res = r;
    }
    Path rtxt = l.dir.resolve("R.txt");
    // An AAR with only an empty R.txt and no resources gets no R class.
    l.hasSymbols = l.res != null || (Files.exists(rtxt) && Files.size(rtxt) > 0);
    return l;
  }

  /**
   * Decides per entry name whether unzip extracts it.
   */
  interface Filter { boolean keep(String entry); }

  static void unzip(Path zip, Path dst, Filter f) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.keep(e.getName())) continue;
        // Entries whose normalized path leaves dst, for example "../x", are skipped rather than
        // written outside it.
        Path out = dst.resolve(e.getName()).normalize();
        if (!out.startsWith(dst)) continue;
        Files.createDirectories(out.getParent());
        // Copies from the stream positioned at the current entry, overwriting a file left by a
        // previous entry or run.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path dst, String jetifyName) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Dropped: the module descriptor, multi-release copies, the jar manifest and signature
        // files, which describe a single jar and would clash once many jars share one directory.
        if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
            || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        Path out = dst.resolve(n).normalize();
        if (!out.startsWith(dst)) continue;
        Files.createDirectories(out.getParent());
        // Only .class files are rewritten; the "<lib>:<entry>" text labels unmapped-reference
        // messages.
        if (jetifyName != null && n.endsWith(".class")) {
          Files.write(out, jetifyClass(in.readAllBytes(), jetifyName + ":" + n));
        } else if (n.startsWith("META-INF/services/") && Files.exists(out)) {
          // several AARs may register providers for one service: concatenate, don't overwrite
          byte[] add = in.readAllBytes();
          // The leading newline keeps the old file's last line from running into the new first
          // one: "a.B" plus "c.D" gives "a.B\nc.D"; ServiceLoader ignores any blank line this
          // produces.
          Files.write(out, ("\n" + new String(add, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
              StandardOpenOption.APPEND);
        } else {
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  // ---------------------------------------------------------------- mini Jetifier
  /**
   * Pre-AndroidX libraries (android.support.*) listed in jetify=... get their class references
   * renamed to AndroidX, as Jetifier does. Only the mappings needed so far are here (a subset of
   * Jetifier's table); any android/support reference left over is reported.
   */
  static final String[][] JETIFIER_MAP = {
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
    {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
    {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
    {"android/support/v7/widget/CardView", "androidx/cardview/widget/CardView"},
    {"android/support/v4/util/LongSparseArray", "androidx/collection/LongSparseArray"},
    {"android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat"},
    {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/annotation/NonNull", "androidx/annotation/NonNull"},
    {"android/support/annotation/Nullable", "androidx/annotation/Nullable"},
  };

  /**
   * Copies a class file while rewriting only its constant pool: Utf8 entries get JETIFIER_MAP
   * applied in table order, every other entry is copied with its fixed length, and the rest
   * follows unchanged because it points into the pool by index and the indexes don't move.
   */
  static byte[] jetifyClass(byte[] b, String where) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    // Extra room for renamed strings that are longer than the originals.
    ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bo);
    out.writeInt(in.readInt());            // magic
    out.writeShort(in.readUnsignedShort()); // minor
    out.writeShort(in.readUnsignedShort()); // major
    // The header count is the number of entries plus one; index 0 is never used, so the loop
    // starts at 1.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: { // Utf8: the only entries that hold class names and descriptors
          String v = in.readUTF();
          String r = v;
          for (String[] m : JETIFIER_MAP) r = renameClass(r, m[0], m[1]);
          // A leftover android/support reference is only reported; the class is still written and
          // the build goes on.
          if (r.contains("android/support/")) log("jetify: unmapped reference in " + where + ": " + r);
          out.writeUTF(r);
          break;
        }
        case 3: case 4: out.writeInt(in.readInt()); break;                       // int, float
        case 5: case 6: out.writeLong(in.readLong()); i++; break;                // long, double: 2 slots
        // Class, String, MethodType, Module and Package entries: one two-byte index.
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        // Ref, NameAndType and dynamic entries: two two-byte indexes, copied as one int.
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // MethodHandle: a one-byte kind followed by a two-byte index.
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // Without the tag's length the following entries cannot be located, so the class is not
        // written at all.
        default: throw new IOException("unknown constant pool tag " + tag + " in " + where);
      }
    }
    in.transferTo(out); // the rest refers to constant pool indexes only: unchanged
    out.flush();
    return bo.toByteArray();
  }

  /** Replaces class name {@code from} where it stands as a whole name (followed by ; $ < or the end). */
  static String renameClass(String s, String from, String to) {
    // Example: with from ending in RecyclerView, "…RecyclerView$Adapter;" is renamed because '$'
    // follows, while "…RecyclerViewAccessibilityDelegate" is kept, since 'A' follows.
    int i = s.indexOf(from);
    if (i < 0) return s;
    StringBuilder sb = new StringBuilder();
    int last = 0;
    while (i >= 0) {
      int end = i + from.length();
      // At the end of the string the name counts as complete, as if ';' followed.
      char next = end < s.length() ? s.charAt(end) : ';';
      // '.' after the name is accepted too; an occurrence that fails the check is copied as is
      // when the next piece or the tail is appended.
      if (next == ';' || next == '$' || next == '<' || next == '.') { sb.append(s, last, i).append(to); last = end; }
      i = s.indexOf(from, end);
    }
    return sb.append(s.substring(last)).toString();
  }

  // ---------------------------------------------------------------- res filters for aapt v1
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
  /**
   * The two patterns cover both attribute orders, format first or name first; only names with the
   * android: prefix match.
   */
  static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
  static final Pattern ANDROID_ATTR_FORMAT2 =
      Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
  /**
   * Matches values like 30% or -12.5%p; a plain number without % stays a dimen.
   */
  static final Pattern PERCENT_DIMEN =
      Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");

  static void copyFiltered(Path src, Path dst) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path out = dst.resolve(src.relativize(f).toString());
        Files.createDirectories(out.getParent());
        // The parent folder name picks the mode: values and values-* folders get the value
        // filters, all other XML the @id rewrite; non-XML files are copied byte for byte.
        String dir = f.getParent().getFileName().toString();
        if (f.toString().endsWith(".xml")) {
          String x = Files.readString(f, StandardCharsets.UTF_8);
          Files.writeString(out, filterXml(x, dir.startsWith("values"), f), StandardCharsets.UTF_8);
        } else {
          Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /**
   * Rewrites aapt2-only syntax into the aapt v1 equivalent; the meaning stays the same:
   *  - values: {@code <id name="x"/>} becomes {@code <item type="id" name="x"/>};
   *  - values: a format on a framework attr inside declare-styleable is dropped (the framework
   *    defines the format; aapt v1 reads it as a second definition: "already been defined");
   *  - values: {@code <dimen>30%</dimen>} becomes {@code <item type="dimen">30%</item>}
   *    (aapt v1 allows fractions only in the item form);
   *  - other XML (layouts, ...): forward references {@code @id/x} become {@code @+id/x}
   *    (aapt2 collects ids first; aapt v1 needs the id declared before use).
   * {@code <macro>} (aapt2 only, material >= 1.9) has no aapt v1 equivalent: fail clearly.
   */
  static String filterXml(String x, boolean values, Path file) {
    if (values) {
      // Checked before any rewrite, so a library using a macro stops the build with its file named
      // instead of a later aapt error.
      if (x.contains("<macro ")) die(file + " uses <macro>, which aapt v1 cannot compile (material >= 1.9?)");
      x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
      x = ID_TAG2.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
      // Example: <attr format="color" name="android:textColor"/> becomes <attr
      // name="android:textColor"/>; the pattern matches such an attr wherever it stands in a
      // values file.
      x = ANDROID_ATTR_FORMAT.matcher(x).replaceAll("<attr name=\"$1\"");
      x = ANDROID_ATTR_FORMAT2.matcher(x).replaceAll("<attr name=\"$1\"");
      // Example: <dimen name="w">30%</dimen> becomes <item name="w" type="dimen">30%</item>.
      x = PERCENT_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
    } else {
      // A plain text replace over the whole file: every double-quoted value starting with @id/
      // becomes @+id/, e.g. layout_below="@id/title" gives "@+id/title"; values already written as
      // @+id/ are untouched.
      x = x.replace("\"@id/", "\"@+id/");
    }
    return x;
  }

  // ---------------------------------------------------------------- library R classes
  /** "type name" -> value text (an id like 0x7f010003, an index, or "{ 0x.., 0x.. }"), from R.txt. */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    // Keeps file order; a repeated key keeps its first position and the last value.
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // The limit of 4 keeps a styleable array "{ 0x.., 0x.. }" as one value; e.g. "int id title
      // <id>" gives key "int id title".
      String[] p = line.trim().split(" ", 4);
      // Blank or shorter lines are skipped.
      if (p.length == 4) m.put(p[0] + " " + p[1] + " " + p[2], p[3]);
    }
    return m;
  }

  /**
   * Values come from ids, so each field repeats the id aapt gave the app; wanted only picks which
   * fields exist.
   */
  static void writeLibraryR(Lib l, Map<String, String> ids, Path gen) throws IOException {
    Path rtxt = l.dir.resolve("R.txt");
    // the types and names this library's code may reference; an AAR without R.txt: everything
    Set<String> wanted = Files.exists(rtxt) ? readSymbols(rtxt).keySet() : ids.keySet();
    // TreeMap orders the nested classes by type name; fields keep R.txt order within each type.
    Map<String, StringBuilder> byType = new TreeMap<>();
    int missing = 0;
    for (String k : wanted) {
      String v = ids.get(k);
      // A symbol the app's R.txt lacks gets no field; the count is logged rather than failing the
      // build.
      if (v == null) { missing++; continue; }
      String[] p = k.split(" ");
      StringBuilder b = byType.computeIfAbsent(p[1], t -> new StringBuilder());
      // "int[] styleable Foo" with "{ 0x.., 0x.. }" becomes an int[] field initialised with that
      // brace list; every other key becomes an int field.
      if (p[0].equals("int[]"))
        b.append("    public static final int[] ").append(p[2]).append(" = ").append(v).append(";\n");
      else
        b.append("    public static final int ").append(p[2]).append(" = ").append(v).append(";\n");
    }
    if (missing > 0) log(l.name + ": " + missing + " symbols of its R.txt are not in the app's resources");
    StringBuilder src = new StringBuilder("/* generated by build-tools/AarTool.java from ")
        .append(l.name).append("/R.txt and the app's R.txt */\npackage ").append(l.pkg)
        .append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet())
      src.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
          .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    src.append("}\n");
    // Example: package a.b.c lands in gen/a/b/c/R.java.
    Path out = gen.resolve(l.pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, src);
  }

  // ---------------------------------------------------------------- framework extension
  static final String[] EXT_TYPES = {"attr", "id", "string", "dimen", "color", "bool", "integer"};

  /**
   * Makes an aapt-linkable package of framework resources newer than frameworkRes: names it
   * already has come from an aapt dump, candidates and real ids from the android.R classes in
   * androidJar, and each missing one becomes a placeholder value plus a public entry carrying that
   * id.
   */
  static Path buildFrameworkExtension(String aapt, Path frameworkRes, Path androidJar, Path work) throws Exception {
    Path dir = work.resolve("framework-ext");
    Path apk = dir.resolve("android-ext.apk");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    // names the API-29 framework-res.apk already has
    Process pr = new ProcessBuilder(aapt, "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
    Set<String> have = new HashSet<>();
    // A line "spec resource 0x... android:attr/foo: ..." adds "attr/foo".
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:\\s]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find()) have.add(m.group(1) + "/" + m.group(2));
      }
    }
    // An empty set means the dump could not be read; going on would declare every framework
    // resource again.
    if (pr.waitFor() != 0 || have.isEmpty()) die("aapt dump resources " + frameworkRes + " failed");
    StringBuilder xml = new StringBuilder("<resources>\n");
    int n = 0;
    // A null parent loader makes android.R come from androidJar alone, not from the running JVM;
    // forName with false skips static initialisation.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidJar.toUri().toURL()}, null)) {
      for (String t : EXT_TYPES) {
        Class<?> c = Class.forName("android.R$" + t, false, cl);
        Field[] fs = c.getDeclaredFields();
        // getDeclaredFields has no defined order; sorting by name makes the generated XML the same
        // on every run.
        Arrays.sort(fs, Comparator.comparing(Field::getName));
        // the type byte most ids of this class use (0x01 for attr, ...); android.R also lists
        // "staged" resources under another type byte (e.g. 0x01b7xxxx): aapt v1 can't place those
        Map<Integer, Integer> typeBytes = new HashMap<>();
        for (Field f : fs)
          if (f.getType() == int.class && Modifier.isStatic(f.getModifiers()))
            typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
        // The most frequent type byte wins; a class with no static int field yields -1.
        int typeByte = typeBytes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(-1);
        for (Field f : fs) {
          if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
          if (have.contains(t + "/" + f.getName())) continue;
          if (((f.getInt(null) >> 16) & 0xff) != typeByte) continue;
          String name = f.getName();
          String id = String.format("0x%08x", f.getInt(null));
          // Values are type-correct placeholders; the public line appended after each pins the
          // name to its real framework id.
          switch (t) {
            case "attr": xml.append("  <attr name=\"").append(name).append("\"/>\n"); break;
            case "id": xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
            case "string": xml.append("  <string name=\"").append(name).append("\"></string>\n"); break;
            case "dimen": xml.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
            case "color": xml.append("  <color name=\"").append(name).append("\">#0000</color>\n"); break;
            case "bool": xml.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
            case "integer": xml.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
          }
          xml.append("  <public type=\"").append(t).append("\" name=\"").append(name).append("\" id=\"").append(id).append("\"/>\n");
          n++;
        }
      }
    }
    xml.append("</resources>\n");
    Files.writeString(dir.resolve("res/values/framework-ext.xml"), xml);
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), dir.resolve("aapt.log"));
    log("framework extension: " + n + " public resources newer than " + frameworkRes.getFileName());
    return apk;
  }

  // ---------------------------------------------------------------- manifest merge (minimal)
  /**
   * App manifest + each library's uses-permission and application components (activity,
   * activity-alias, service, receiver, provider), ${applicationId} replaced. A component the app
   * already declares wins; its meta-data gains the library's missing meta-data entries (how the
   * androidx.startup InitializationProvider collects its initializers). tools:node="remove" in the
   * app manifest drops a library component.
   */
  static void mergeManifests(Path app, List<Lib> libs, String pkg, Path out) throws Exception {
    // Namespace awareness is required for the getAttributeNS lookups of android: and tools:
    // attributes below.
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(app.toFile());
    Element root = doc.getDocumentElement();
    Element application = first(root, "application");
    if (application == null) { application = doc.createElement("application"); root.appendChild(application); }
    Set<String> removed = new HashSet<>();
    Map<String, Element> comps = new HashMap<>();
    // children returns a snapshot list, so removing an element inside this loop skips no
    // neighbour.
    for (Element e : children(application)) {
      String n = e.getAttributeNS(ANDROID_NS, "name");
      // An app component marked tools:node="remove" is dropped from the output and its name blocks
      // library components of that name.
      if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) { removed.add(n); application.removeChild(e); }
      else comps.put(e.getTagName() + "|" + n, e);
    }
    Set<String> perms = new HashSet<>();
    for (Element e : children(root)) if (e.getTagName().equals("uses-permission")) perms.add(e.getAttributeNS(ANDROID_NS, "name"));
    // Libraries are merged in classpath order; for a component several libraries declare, the
    // first one to add it decides its attributes.
    for (Lib l : libs) {
      if (l.manifest == null || !Files.exists(l.manifest)) continue;
      Document ld = f.newDocumentBuilder().parse(l.manifest.toFile());
      for (Element e : children(ld.getDocumentElement())) {
        // Library permissions go in once per name, before the application element; permissions the
        // app already has are not repeated.
        if (e.getTagName().equals("uses-permission") && perms.add(e.getAttributeNS(ANDROID_NS, "name")))
          root.insertBefore(doc.importNode(e, true), application);
      }
      Element la = first(ld.getDocumentElement(), "application");
      if (la == null) continue;
      for (Element e : children(la)) {
        String tag = e.getTagName();
        if (!Set.of("activity", "activity-alias", "service", "receiver", "provider").contains(tag)) continue;
        String n = e.getAttributeNS(ANDROID_NS, "name");
        // A relative name like ".Worker" is completed with the library's package, so it doesn't
        // resolve against the app's package after the merge.
        if (n.startsWith(".")) n = l.pkg + n;
        if (removed.contains(n) || "remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) continue;
        Element have = comps.get(tag + "|" + n);
        if (have == null) {
          Element imp = (Element) doc.importNode(e, true);
          // The full name is written back so the copied element no longer holds the relative form.
          imp.setAttributeNS(ANDROID_NS, "android:name", n);
          application.appendChild(imp);
          comps.put(tag + "|" + n, imp);
        } else {
          Set<String> md = new HashSet<>();
          for (Element c : children(have)) if (c.getTagName().equals("meta-data")) md.add(c.getAttributeNS(ANDROID_NS, "name"));
          // md.add runs before the remove check, so a library meta-data marked remove also blocks
          // same-named entries from later libraries.
          for (Element c : children(e))
            if (c.getTagName().equals("meta-data") && md.add(c.getAttributeNS(ANDROID_NS, "name"))
                && !"remove".equals(c.getAttributeNS(TOOLS_NS, "node")))
              have.appendChild(doc.importNode(c, true));
        }
      }
    }
    // Runs once after every import, so library elements get ${applicationId} replaced too; e.g.
    // "${applicationId}.provider" with package p becomes "p.provider".
    replacePlaceholders(root, pkg);
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    Files.createDirectories(out.getParent());
    t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
  }

  /**
   * Walks e and all descendant elements, replacing the placeholder in every attribute value.
   */
  static void replacePlaceholders(Element e, String pkg) {
    NamedNodeMap as = e.getAttributes();
    for (int i = 0; i < as.getLength(); i++) {
      Attr a = (Attr) as.item(i);
      if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", pkg));
    }
    for (Element c : children(e)) replacePlaceholders(c, pkg);
  }

  /**
   * Returns element children only, copied into a new list, so callers may add or remove children
   * while iterating it.
   */
  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
    return r;
  }

  /**
   * The first direct child with that tag, or null when there is none.
   */
  static Element first(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  // ---------------------------------------------------------------- utilities
  static void run(List<String> cmd, Path logFile) throws Exception {
    // stderr is merged into stdout, so one reader drains both and the process can't block on a
    // full error pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    List<String> lines = new ArrayList<>();
    int noise = 0;
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        // aapt looks ids above API 29 up in framework-res.apk first and warns for each one that
        // the extension package then provides: harmless, counted instead of printed.
        if (line.contains("is beyond type entryCount") || line.contains("entry count inconsistent")) { noise++; continue; }
        lines.add(line);
      }
    }
    // waitFor comes after reading all output, so the exit code is taken only once the stream has
    // ended.
    int rc = p.waitFor();
    // The log is written on success too; suppressed warning lines appear only as a count at its
    // end.
    Files.writeString(logFile, String.join("\n", lines) + "\n(" + noise + " 'beyond type entryCount' warnings)\n");
    if (rc != 0) {
      // On failure the kept lines go to stderr before die throws, so the build output shows aapt's
      // messages.
      lines.forEach(System.err::println);
      die(cmd.get(0) + " failed (exit " + rc + "), see " + logFile);
    }
  }

  static List<Path> readList(Path f) throws IOException {
    // A missing list file means no AARs of that scope; the list is mutable because main calls
    // removeAll on it.
    if (!Files.exists(f)) return new ArrayList<>();
    String s = Files.readString(f).trim();
    List<Path> r = new ArrayList<>();
    if (s.isEmpty()) return r;
    // Entries are separated by File.pathSeparator, ':' on Unix and ';' on Windows, as in a
    // classpath string.
    for (String x : s.split(File.pathSeparator)) if (!x.isBlank()) r.add(Paths.get(x.trim()));
    return r;
  }

  /**
   * SHA-256 in hex over one string built from the package, both AAR path lists, the jar path, the
   * options that change outputs, each app input file's path, size and modification time, and this
   * tool's own source, so editing the tool also reruns everything.
   */
  static String fingerprint(List<Path> a, List<Path> b, Path manifest, Path res, Path assets, Path jar, String pkg)
      throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    StringBuilder sb = new StringBuilder(pkg).append(a).append(b).append(jar)
        .append(Arrays.asList(opt.get("jetify"), opt.get("extraPackages"), opt.get("aapt"), opt.get("frameworkRes")));
    for (Path p : List.of(manifest, res, assets)) {
      if (!Files.exists(p)) continue;
      try (Stream<Path> s = Files.walk(p)) {
        // Sorted so the walk order doesn't change the hash.
        for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
          sb.append(f).append(Files.size(f)).append(Files.getLastModifiedTime(f));
      }
    }
    Path src = Paths.get(req("basedir"), "build-tools/AarTool.java");
    if (Files.exists(src)) sb.append(Files.readString(src));
    return HexFormat.of().formatHex(md.digest(sb.toString().getBytes(StandardCharsets.UTF_8)));
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts every child before its directory, so each directory is empty when
      // deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  /**
   * Returns a required option; an absent or empty value ends the run through die.
   */
  static String req(String k) {
    String v = opt.get(k);
    if (v == null || v.isEmpty()) die("missing argument " + k + "=...");
    return v;
  }

  static void log(String s) { System.out.println("[aar-tool] " + s); }

  /**
   * Throws instead of exiting; main lets it propagate, so the JVM ends with the message and a
   * non-zero status.
   */
  static void die(String s) { throw new IllegalStateException("[aar-tool] " + s); }
}
