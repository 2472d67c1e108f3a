#!/usr/bin/env python3
"""Writes the missing ButterKnife *_ViewBinding classes (Outer$Inner_ViewBinding for inner classes) for every
class with @BindView / @OnClick fields or methods that has none. Numeric @OnClick ids are named by public.xml."""
import os, re, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
NUM = {int(v, 16): n for n, v in re.findall(r'name="(\w+)" id="(0x[0-9a-f]+)"', open("src/main/res/values/public.xml").read())}
sys.path.insert(0, "scripts")
def blank(t):
    return re.sub(r"\"(?:\\.|[^\"\\\n])*\"|'(?:\\.|[^'\\])'|//[^\n]*|/\*.*?\*/",
                  lambda m: m.group() if m.group()[0] in "\"'" else re.sub(r"[^\n]", " ", m.group()), t, flags=re.S)
def classes(t):
    t = re.sub(r"\"(?:\\.|[^\"\\\n])*\"|'(?:\\.|[^'\\])'", lambda m: "'" + " " * (len(m.group()) - 2) + "'", t)
    out = []
    for m in re.finditer(r"\b(?:class|interface|enum)\s+(\w+)[^{;()]*\{", t):
        i, depth = m.end(), 1
        while depth and i < len(t):
            depth += (t[i] == "{") - (t[i] == "}")
            i += 1
        out.append((m.start(), i, m.group(1), m.group()))
    return out
def camel(s):
    p = s.split("_")
    return p[0] + "".join(x[:1].upper() + x[1:] for x in p[1:])

import subprocess
first = set(subprocess.run(["git", "ls-files", "src/main/java"], capture_output=True, text=True).stdout.split())
written = []
for d, _, fs in os.walk("src/main/java"):
    for f in fs:
        if os.path.join(d, f) not in first or f.endswith("_ViewBinding.java"):
            continue
        t = blank(open(os.path.join(d, f), encoding="utf-8").read())
        if "@BindView" not in t and "@OnClick" not in t:
            continue
        pkg = re.search(r"^\s*package\s+([\w.]+)", t, re.M)[1]
        imps = dict((i.split(".")[-1], i) for i in re.findall(r"^\s*import\s+([\w.]+)\s*;", t, re.M))
        cls = classes(t)
        groups = {}
        for m in re.finditer(r"@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:(?:public|protected|static)\s+)*([\w.]+)\s+(\w+)\s*;|@OnClick\(\s*\{?([^)}]*)\}?\s*\)\s*(?:@\w+\s*)*(?:public\s+|protected\s+)?void\s+(\w+)\s*\(([^)]*)\)", t):
            own = [c for c in cls if c[0] <= m.start() < c[1]]
            key = tuple(c[2] for c in own)
            groups.setdefault(key, (own[-1], []))[1].append(m)
        for key, (cl, ms) in groups.items():
            name = "$".join(key) + "_ViewBinding"
            path = os.path.join(d, name + ".java")
            if os.path.exists(path):
                continue
            tname = ".".join(key)
            fields, clicks = [], {}
            for m in ms:
                if m.group(1):
                    fields.append((m.group(1), m.group(2), m.group(3)))
                else:
                    for a, n in re.findall(r"R\.id\.(\w+)|(\d{10})", m.group(4)):
                        clicks.setdefault(a or NUM[int(n)], []).append((m.group(5), bool(m.group(6).strip())))
            types = sorted({ty for _, ty, _ in fields})
            im = ["android.view.View"] + [imps.get(ty.split(".")[0], "android.widget." + ty) for ty in types
                                          if ty.split(".")[0] in imps or not os.path.exists(os.path.join(d, ty.split(".")[0] + ".java"))]
            im = sorted(set(i for i in im if not i.startswith(pkg + ".") or i.count(".") > pkg.count(".") + 1))
            L = ["package %s;" % pkg, ""] + ["import %s;" % i for i in im if not i.startswith("com.")] + [""]
            L += ["import butterknife.Unbinder;"] + (["import butterknife.internal.DebouncingOnClickListener;"] if clicks else []) + ["import butterknife.internal.Utils;", ""]
            L += ["import com.torremex.hccraftsman.R;"] + ["import %s;" % i for i in im if i.startswith("com.")] + [""]
            L += ["public class %s implements Unbinder {" % name, "  private %s target;" % tname, ""]
            for vid in clicks:
                L.append("  private View %sView;" % camel(vid))
            if clicks:
                L.append("")
            if key[-1].endswith("Activity") and len(key) == 1:
                L += ["  public %s(%s target) {" % (name, tname), "    this(target, target.getWindow().getDecorView());", "  }", ""]
            L += ["  public %s(%s%s target, View source) {" % (name, "final " if clicks else "", tname), "    this.target = target;", ""]
            if clicks:
                L.append("    View view;")
            byid = {vid: (ty, fl) for vid, ty, fl in fields}
            for vid, ty, fl in fields:
                if vid not in clicks:
                    L.append('    target.%s = Utils.findRequiredViewAsType(source, R.id.%s, "field \'%s\'", %s.class);' % (fl, vid, fl, ty))
            for vid, meths in clicks.items():
                desc = " and ".join(["field '%s'" % byid[vid][1]] if vid in byid else []) 
                desc = (desc + " and " if desc else "") + "method '%s'" % meths[0][0]
                L.append('    view = Utils.findRequiredView(source, R.id.%s, "%s");' % (vid, desc))
                if vid in byid:
                    ty, fl = byid[vid]
                    L.append('    target.%s = Utils.castView(view, R.id.%s, "field \'%s\'", %s.class);' % (fl, vid, fl, ty))
                L += ["    %sView = view;" % camel(vid), "    view.setOnClickListener(new DebouncingOnClickListener() {",
                      "      @Override", "      public void doClick(View p0) {"]
                L += ["        target.%s(%s);" % (mn, "p0" if arg else "") for mn, arg in meths]
                L += ["      }", "    });"]
            L += ["  }", "", "  @Override", "  public void unbind() {", "    %s target = this.target;" % tname,
                  '    if (target == null) throw new IllegalStateException("Bindings already cleared.");', "    this.target = null;", ""]
            L += ["    target.%s = null;" % fl for _, _, fl in fields]
            for vid in clicks:
                L += ["", "    %sView.setOnClickListener(null);" % camel(vid), "    %sView = null;" % camel(vid)]
            L += ["  }", "}", ""]
            open(path, "w", encoding="utf-8").write("\n".join(L))
            written.append(path)
print(len(written))
for p in written:
    print(p)
