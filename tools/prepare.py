# Build step: unpacks the AAR dependencies onto the class paths and compiles the resources with
# Debian's aapt into the R classes and the resource apk that Robolectric reads.
import glob, os, re, shutil, subprocess, sys, zipfile

build = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["com.valtemex.common", "com.jalvinor.share"]


def read_list(name):
    path = os.path.join(build, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack(aar, classes):
    dest = os.path.join(build, "aars", os.path.basename(aar)[:-4])
    if not os.path.exists(os.path.join(dest, ".done")):
        shutil.rmtree(dest, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(dest)
        if os.path.isdir(os.path.join(dest, "res")):
            fix_res(os.path.join(dest, "res"))
        open(os.path.join(dest, ".done"), "w").close()
    os.makedirs(classes, exist_ok=True)
    for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if not n.endswith("module-info.class") and not n.startswith("META-INF/versions"):
                        z.extract(n, classes)
    return dest


def fix_res(res):
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    values = glob.glob(os.path.join(res, "values*", "*.xml"))
    for f in values:
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(3):
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        if "/values" in f:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        else:
            new = re.sub(r'\s+android:lStar="[^"]*"', "", new).replace('"@id/', '"@+id/')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def manifest_package(dest):
    m = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read())
    return m.group(1)


def parse_symbols(path):
    out = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(package, symbols, app, gen):
    types = {}
    for (kind, name) in symbols:
        if (kind, name) in app:
            types.setdefault(kind, []).append((name,) + app[(kind, name)])
    lines = ["package %s;" % package, "public final class R {"]
    for kind in sorted(types):
        lines.append("  public static final class %s {" % kind)
        for name, jtype, value in sorted(types[kind]):
            if jtype == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    main_aars = read_list("aar-main.txt")
    test_aars = [a for a in read_list("aar-test.txt") if a not in main_aars]
    libs = [unpack(a, os.path.join(build, "classes")) for a in main_aars]
    for a in test_aars:
        unpack(a, os.path.join(build, "test-classes"))
    # app resources are written with forward "@id/" references too; aapt1 wants "@+id/"
    app_res = os.path.join(build, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(root, "src", "main", "res"), app_res)
    for f in glob.glob(os.path.join(app_res, "*", "*.xml")):
        if "/values" not in f:
            text = open(f, encoding="utf-8").read()
            if '"@id/' in text:
                open(f, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
    gen = os.path.join(build, "generated-sources", "r")
    out = os.path.join(build, "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(out, exist_ok=True)
    lib_res = [d for d in libs if os.path.isdir(os.path.join(d, "res"))]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK, "-S", app_res]
    for d in lib_res:
        cmd += ["-S", os.path.join(d, "res")]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(APP_PACKAGES), "-J", gen, "--output-text-symbols", out,
            "-F", os.path.join(out, "resources.ap_")]
    subprocess.run(cmd, check=True)
    app = parse_symbols(os.path.join(out, "R.txt"))
    for d in libs:
        if os.path.exists(os.path.join(d, "R.txt")):
            write_r(manifest_package(d), parse_symbols(os.path.join(d, "R.txt")), app, gen)
    cfg = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_resource_apk=%s\n" % os.path.join(out, "resources.ap_"))


main()
