#!/usr/bin/env python3
"""Developer check: compiles src/main/java, stubs/ and the generated R with javac (no Maven),
into a private folder, and reports the errors by file.
  check.py                 one pass; prints error count per file and the missing symbols
  check.py --loop          leaves out failing files until the rest compiles; prints what was left out
  check.py --show PATTERN  prints the full errors of files whose path contains PATTERN
  check.py --write-excludes  (with --loop) writes the left-out first-commit files into pom.xml
Run scripts/aapt.sh (or mvn generate-sources) first so that R and the library classes exist."""
import os, re, subprocess, sys, tempfile, glob, collections
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
def sources():
    out = []
    for base in ("src/main/java", "stubs", "target/generated-sources/r"):
        for d, _, fs in os.walk(base):
            out += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    return sorted(out)
def classpath():
    jars = [p for p in open("target/cp.txt").read().strip().split(":") if p.endswith(".jar")]
    return ":".join(["target/aar-classes"] + jars)
ERR = re.compile(r"^(\S+\.java):(\d+): error: (.*)$")
def compile(files):
    out = tempfile.mkdtemp(prefix="check-")
    lst = os.path.join(out, "files.txt")
    open(lst, "w").write("\n".join(files))
    p = subprocess.run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                        "-J-Xmx4g", "-cp", classpath(), "-d", os.path.join(out, "c"), "@" + lst],
                       capture_output=True, text=True)
    errs = collections.defaultdict(list)
    lines = p.stderr.splitlines()
    for i, l in enumerate(lines):
        m = ERR.match(l)
        if m:
            ctx = lines[i + 1:i + 4]
            sym = next((c.strip() for c in ctx if c.strip().startswith("symbol:")), "")
            loc = next((c.strip() for c in ctx if c.strip().startswith("location:")), "")
            errs[os.path.normpath(m.group(1))].append((int(m.group(2)), m.group(3), sym, loc))
    subprocess.run(["rm", "-rf", out])
    return errs, p.returncode
def report(errs):
    syms = collections.Counter()
    for f, es in errs.items():
        for _, msg, sym, loc in es:
            if sym: syms[sym + "  [" + loc + "]" if "class" in sym.split()[1:2] or True else sym] += 1
            elif "does not exist" in msg: syms[msg] += 1
    for f in sorted(errs):
        print("%5d %s" % (len(errs[f]), f))
    print("== most frequent missing symbols")
    for s, n in syms.most_common(200):
        print("%5d %s" % (n, s))
def main():
    args = sys.argv[1:]
    files = sources()
    if "--show" in args:
        pat = args[args.index("--show") + 1]
        errs, _ = compile(files)
        for f in sorted(errs):
            if pat in f:
                for ln, msg, sym, loc in errs[f]:
                    print("%s:%d: %s %s %s" % (f, ln, msg, sym, loc))
        return
    if "--loop" not in args:
        errs, rc = compile(files)
        report(errs)
        print("files with errors: %d of %d" % (len(errs), len(files)))
        return
    left = []
    while True:
        errs, rc = compile(files)
        if not errs:
            break
        bad = set(errs)
        left += sorted(bad)
        files = [f for f in files if os.path.normpath(f) not in bad]
        print("pass: %d files left out, %d remain" % (len(bad), len(files)), flush=True)
    new = [f for f in left if not f.startswith("src/main/java")]
    print("left out (not first-commit paths, must be mended):", *new, sep="\n  ")
    first = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", subprocess.run(
        ["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]],
        capture_output=True, text=True).stdout.split())
    ex = [f for f in left if f.startswith("src/main/java")]
    print("left out first-commit files: %d" % len([f for f in ex if f in first]))
    print("left out other src files: ", *[f for f in ex if f not in first], sep="\n  ")
    if "--write-excludes" in args:
        pom = open("pom.xml").read()
        rel = [f.split("/", 3)[3] if f.startswith("src/main/java/") else f.split("/", 1)[1] for f in left]
        body = "".join("\n            <exclude>%s</exclude>" % f for f in sorted(set(rel)))
        pom = re.sub(r"<!--EXCLUDES-->.*?(\n          </excludes>)", "<!--EXCLUDES-->" + body + r"\1", pom, flags=re.S)
        open("pom.xml", "w").write(pom)
main()
