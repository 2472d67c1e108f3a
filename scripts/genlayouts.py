#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml: for each R.layout the code names, the views its classes bind
(*_ViewBinding, @BindView/@OnClick, findViewById) with the types the code casts them to."""
import os, re, collections, subprocess

def write_if_changed(path, text):
    """Writes atomically and only when the text differs, so parallel runs never leave a half file."""
    if os.path.exists(path) and open(path, encoding="utf-8").read() == text:
        return
    tmp = path + ".%d.tmp" % os.getpid()
    open(tmp, "w", encoding="utf-8").write(text)
    os.replace(tmp, path)
from xml.sax.saxutils import quoteattr
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
SRC, STUBS, OUT = "src/main/java", "stubs", "src/main/res/layout"
CJK = re.compile(r"[\u4e00-\u9fff]")

def java_files(base):
    for d, _, fs in os.walk(base):
        for f in fs:
            if f.endswith(".java"):
                yield os.path.join(d, f)

def blank(t):  # comments to spaces, positions kept
    return re.sub(r"\"(?:\\.|[^\"\\\n])*\"|'(?:\\.|[^'\\])'|//[^\n]*|/\*.*?\*/",
                  lambda m: m.group() if m.group()[0] in "\"'" else re.sub(r"[^\n]", " ", m.group()), t, flags=re.S)

def public_ids():
    p = "src/main/res/values/public.xml"
    return {int(v, 16): n for n, v in re.findall(r'name="(\w+)" id="(0x[0-9a-f]+)"', open(p).read())} if os.path.exists(p) else {}
NUM = public_ids()

# ---------- class index (project + stubs) for type resolution and hierarchy ----------
known = {}   # fqn -> (file, extends simple, imports, pkg)
for base in (SRC, STUBS):
    for f in java_files(base):
        t = blank(open(f, encoding="utf-8").read())
        pkg = (re.search(r"^\s*package\s+([\w.]+)", t, re.M) or [None, ""])[1]
        imps = dict((i.split(".")[-1], i) for i in re.findall(r"^\s*import\s+([\w.]+)\s*;", t, re.M))
        for m in re.finditer(r"\bclass\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)", t):
            if os.path.basename(f)[:-5] == m.group(1):
                known[pkg + "." + m.group(1)] = (m.group(2), imps, pkg)

def resolve(simple, imps, pkg):
    simple = simple.split("<")[0]
    if "." in simple and simple[0].islower():
        return simple
    head, _, rest = simple.partition(".")
    if head in imps:
        return imps[head] + ("$" + rest.replace(".", "$") if rest else "")
    if pkg + "." + head in known or os.path.exists(os.path.join(SRC, pkg.replace(".", "/"), head + ".java")):
        return pkg + "." + head + ("$" + rest.replace(".", "$") if rest else "")
    for p in ("android.widget.", "android.view.", "android.webkit."):
        if p + simple in PLATFORM:
            return p + simple
    return "android.widget." + simple

PLATFORM = set()
def hier_java(names):
    cp = [p for p in open("target/cp.txt").read().strip().split(":") if "android-all" in p] + ["target/aar-classes"]
    d = "/tmp/genlayouts-hier"
    if not os.path.exists(d + "/Hier.class"):
        os.makedirs(d, exist_ok=True)
        open(d + "/Hier.java", "w").write(HIER)
        subprocess.run(["javac", "-d", d, d + "/Hier.java"], check=True)
    out = subprocess.run(["java", "-cp", d, "Hier", ":".join(cp)], input="\n".join(names), capture_output=True, text=True).stdout
    res = {}
    for line in out.splitlines():
        p = line.split()
        if p[1] != "?":
            res[p[0]] = (p[1] == "A", p[2:])
    return res
HIER = r"""import java.io.*;import java.net.*;import java.util.*;import java.lang.reflect.Modifier;
public class Hier{public static void main(String[] a)throws Exception{List<URL> u=new ArrayList<>();
for(String p:a[0].split(":"))u.add(new File(p).toURI().toURL());URLClassLoader cl=new URLClassLoader(u.toArray(new URL[0]),null);
BufferedReader r=new BufferedReader(new InputStreamReader(System.in));String n;while((n=r.readLine())!=null){n=n.trim();if(n.isEmpty())continue;
StringBuilder sb=new StringBuilder(n);try{Class<?> c=Class.forName(n,false,cl);sb.append(Modifier.isAbstract(c.getModifiers())?" A":" C");
Set<String> s=new LinkedHashSet<>();for(Class<?> k=c;k!=null;k=k.getSuperclass()){s.add(k.getName());ai(k,s);}for(String x:s)sb.append(' ').append(x);}
catch(Throwable t){sb.append(" ?");}System.out.println(sb);}}static void ai(Class<?> k,Set<String> s){for(Class<?> i:k.getInterfaces()){s.add(i.getName());ai(i,s);}}}"""
for k, v in hier_java(["android.widget." + s for s in "TextView EditText Button ImageView LinearLayout FrameLayout RelativeLayout ListView GridView ScrollView CheckBox RadioButton RadioGroup ProgressBar RatingBar SeekBar Switch CalendarView HorizontalScrollView ImageButton TableLayout Spinner ViewFlipper VideoView".split()] + ["android.view." + s for s in "View SurfaceView TextureView ViewGroup ViewStub".split()] + ["android.webkit.WebView"]).items():
    PLATFORM.add(k)

HCACHE = {}
def ancestors(fqn):
    if fqn in HCACHE:
        return HCACHE[fqn]
    HCACHE[fqn] = (False, [fqn])
    if fqn in known:
        ext, imps, pkg = known[fqn]
        ab, up = ancestors(resolve(ext, imps, pkg))
        HCACHE[fqn] = (False, [fqn] + up)
    else:
        r = hier_java([fqn]).get(fqn)
        if r:
            HCACHE[fqn] = r
    return HCACHE[fqn]
def isa(fqn, base):
    return base in ancestors(fqn)[1] or fqn.split(".")[-1] == base.split(".")[-1]

# ---------- scan the Java code ----------
class Lay:
    def __init__(self):
        self.views = collections.OrderedDict()  # id -> dict
        self.screen = False
        self.root = None
lays = collections.defaultdict(Lay)
main = {}              # class fqn -> layout
byclass = collections.defaultdict(list)  # class fqn -> [(id, type fqn|None, field, click)]
clicks = collections.defaultdict(set)    # class fqn -> ids in case/getId()==
addview = collections.defaultdict(set)   # file -> field names used as containers
labels = {}                               # id -> label from comments
fieldid = collections.defaultdict(dict)  # class fqn -> field -> id
texts = {}
lpwant = []  # (class, field, parent type) from field.setLayoutParams(new X.LayoutParams(..))

def classes(t):
    out = []
    t = re.sub(r"\"(?:\\.|[^\"\\\n])*\"|'(?:\\.|[^'\\])'", lambda m: "'" + " " * (len(m.group()) - 2) + "'", t)
    for m in re.finditer(r"\b(?:class|interface|enum)\s+(\w+)[^{;()]*\{", t):
        i, depth = m.end(), 1
        while depth and i < len(t):
            c = t[i]
            depth += (c == "{") - (c == "}")
            i += 1
        out.append((m.start(), i, m.group(1)))
    return out

def enclosing(cls, pos, pkg):
    names = [n for s, e, n in cls if s <= pos < e]
    return pkg + "." + ".".join(names) if names else pkg

for f in java_files(SRC):
    if f.endswith("_ViewBinding.java"):
        continue
    raw = open(f, encoding="utf-8").read()
    t = blank(raw)
    pkg = re.search(r"^\s*package\s+([\w.]+)", t, re.M)
    if not pkg:
        continue
    pkg = pkg[1]
    imps = dict((i.split(".")[-1], i) for i in re.findall(r"^\s*import\s+([\w.]+)\s*;", t, re.M))
    cls = classes(t)
    texts[f] = (t, pkg, imps, cls)
    for m in re.finditer(r"R\.id\.(\w+)\W*?//\s*([^\n]+)", raw):
        c = "".join(CJK.findall(m.group(2)))
        if c and m.group(1) not in labels:
            labels[m.group(1)] = c[:8]
    decl = {}
    for m in re.finditer(r"\b([A-Z]\w*(?:\.[A-Z]\w*)*)(?:<[^;=(){}]*>)?\s+(\w+)\s*(?=[;=,)])", t):
        decl.setdefault(m.group(2), m.group(1))
    infl, alias = [], {}
    for m in re.finditer(r"(?<![\w.])R\.layout\.(\w+)", t):
        L, p = m.group(1), m.start()
        lays[L]
        st = max(t.rfind(";", 0, p), t.rfind("{", 0, p), t.rfind("}", 0, p)) + 1
        stmt = t[st:p]
        c = enclosing(cls, p, pkg)
        meth = re.findall(r"\b(\w+)\s*\([^;{}()]*(?:\([^)]*\)[^;{}()]*)*\)\s*(?:throws[\w.,\s]+)?\{", t[:p])
        meth = meth[-1] if meth else ""
        rc = re.search(r"\(\s*([A-Z][\w.]*)\s*\)\s*(?:\w+\.)*(?:LayoutInflater\.from|View\.inflate|inflate|\w+\.inflate)[^;]*$", stmt)
        if rc and rc.group(1) not in ("View", "ViewGroup"):
            lays[L].root = resolve(rc.group(1), imps, pkg)
        sc = re.search(r"(?:(\w+)\.)?setContentView\($", stmt.strip()) or re.search(r"(?:(\w+)\.)?setContentView\(", stmt)
        var = re.search(r"(?:\bthis\.)?(\w+)\s*=[^=]*$", stmt)
        if sc and sc.group(1) not in (None, "this"):
            infl.append((p, c, sc.group(1), L))
        elif sc or re.match(r"\s*return\s+R\.layout", t[st:m.end()]) and meth != "getLayoutResId":
            main.setdefault(c, L)
            lays[L].screen |= bool(sc) or meth not in ("getImplLayoutId",)
            if meth == "getImplLayoutId":
                lays[L].screen = False
        elif meth == "onCreateView":
            main.setdefault(c, L)
            lays[L].screen = True
            infl.append((p, c, var.group(1) if var else None, L))
        else:
            infl.append((p, c, var.group(1) if var else None, L))
            if meth == "getLayoutResId":
                main.setdefault(c, L)
    for m in re.finditer(r"(\w+)\s*=\s*new\s+\w+\(\s*(\w+)\b|(\w+)\.setContentView\(\s*(\w+)\s*[,)]", t):
        alias.setdefault(m.group(1) or m.group(3), []).append((m.start(), m.group(2) or m.group(4)))
    # inner classes with no layout of their own take the one inflated just before `new Inner(`
    inner = {n for s, e, n in cls}
    for m in re.finditer(r"\bnew\s+(?:\w+\.)*(\w+)\s*\(", t):
        if m.group(1) in inner:
            q = [x for x in cls if x[2] == m.group(1)][0]
            cq = enclosing(cls, q[0] + 1, pkg)
            prev = [x for x in infl if x[0] < t.find(";", m.start())]
            if cq not in main and prev:
                main[cq] = prev[-1][3]
    def layout_for(c, recv, pos):
        v = recv.split(".")[0].replace("()", "") if recv else ""
        seen = set()
        while v and v not in seen:
            seen.add(v)
            hits = [x for x in infl if x[2] == v]
            if hits:
                before = [x for x in hits if x[0] < pos]
                return (before or hits)[-1][3]
            al = alias.get(v, [])
            v = ([a for a in al if a[0] < pos] or al or [(0, None)])[-1][1]
        if recv in ("", "this", "getActivity()", "getView()", "getWindow()") or c in main:
            cc = c
            while cc not in main and "." in cc:
                cc = cc.rsplit(".", 1)[0]
            if cc in main:
                return main[cc]
        mine = [x for x in infl if x[1] == c and x[0] < pos]
        return mine[-1][3] if mine else None
    pending = []
    for m in re.finditer(r"(?:\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*)?((?:[\w]+(?:\(\))?\s*\.)*)findViewById\(\s*R\.id\.(\w+)\s*\)", t):
        c = enclosing(cls, m.start(), pkg)
        recv = re.sub(r"\s", "", m.group(2)).rstrip(".")
        ty = m.group(1)
        if not ty:
            a = re.search(r"(?:\b([A-Z][\w.]*)\s+|\bthis\.)?(\w+)\s*=\s*$", t[max(0, m.start() - 80):m.start()])
            if a:
                ty = a.group(1) or decl.get(a.group(2))
                fieldid[c][a.group(2)] = m.group(3)
        pending.append((layout_for(c, recv, m.start()), m.group(3), resolve(ty, imps, pkg) if ty else None, c))
    for m in re.finditer(r"@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:@\w+\s*)*(?:(?:public|protected|private|static)\s+)*([\w.]+)(?:<[^>]*>)?\s+(\w+)", t):
        c = enclosing(cls, m.start(), pkg)
        byclass[c].append((m.group(1), resolve(m.group(2), imps, pkg), False))
        fieldid[c][m.group(3)] = m.group(1)
    for m in re.finditer(r"@OnClick\(\s*\{?([^)}]*)\}?\s*\)", t):
        c = enclosing(cls, m.start(), pkg)
        for x in re.findall(r"R\.id\.(\w+)|(\d{10})", m.group(1)):
            byclass[c].append((x[0] or NUM[int(x[1])], None, True))
    for m in re.finditer(r"(?:case\s+|getId\(\)\s*==\s*)R\.id\.(\w+)", t):
        clicks[enclosing(cls, m.start(), pkg)].add(m.group(1))
    for m in re.finditer(r"\.(?:add|replace)\(\s*R\.id\.(\w+)\s*,", t):
        c = enclosing(cls, m.start(), pkg)
        L = layout_for(c, "", m.start())
        if L:
            pending.append((L, m.group(1), "android.widget.FrameLayout", c))
            lays[L].frag = m.group(1)
    for m in re.finditer(r"(?:getCheckedRadioButtonId\(\)\s*==\s*|\.check\(\s*)R\.id\.(\w+)", t):
        c = enclosing(cls, m.start(), pkg)
        pending.append((layout_for(c, "", m.start()), m.group(1), "android.widget.RadioButton", c))
    for m in re.finditer(r"\b(\w+)\.(?:addView|removeAllViews)\(", t):
        addview[f].add(m.group(1))
    for m in re.finditer(r"\b(\w+)\.setLayoutParams\(\s*(?:new\s+(\w+)\.LayoutParams\b|(\w+)\s*\))", t):
        ty = m.group(2) or (re.findall(r"\b(\w+)\.LayoutParams\s+" + (m.group(3) or "") + r"\s*=", t[:m.start()]) or [None])[-1]
        if ty in ("FrameLayout", "RelativeLayout"):
            lpwant.append((enclosing(cls, m.start(), pkg), m.group(1), "android.widget." + ty))
    texts[f] = (t, pkg, imps, cls, pending)

def main_of(c):
    seen = set()
    while c and c not in main and c not in seen:
        seen.add(c)
        k = known.get(c)
        c = resolve(k[0], k[1], k[2]) if k else None
    return main.get(c)

def add(L, vid, ty, click, c):
    if not L:
        return
    v = lays[L].views.setdefault(vid, {"types": [], "click": False, "cls": set()})
    if ty:
        v["types"].append(ty)
    v["click"] |= click
    v["cls"].add(c)

for f, (t, pkg, imps, cls, pending) in texts.items():
    for L, vid, ty, c in pending:
        add(L, vid, ty, vid in clicks[c], c)
for f in java_files(SRC):
    if not f.endswith("_ViewBinding.java"):
        continue
    t = open(f, encoding="utf-8").read()
    pkg = re.search(r"^\s*package\s+([\w.]+)", t, re.M)[1]
    imps = dict((i.split(".")[-1], i) for i in re.findall(r"^\s*import\s+([\w.]+)\s*;", t, re.M))
    c = pkg + "." + os.path.basename(f)[:-len("_ViewBinding.java")].replace("$", ".")
    L = main_of(c)
    for m in re.finditer(r"Utils\.(findRequiredViewAsType|findOptionalViewAsType|castView|findRequiredView|findOptionalView)\(\s*\w+,\s*R\.id\.(\w+),\s*\"([^\"]*)\"(?:,\s*([\w.]+)\.class)?", t):
        vid = m.group(2)
        fm = re.match(r"field '(\w+)'", m.group(3))
        if fm:
            fieldid[c][fm.group(1)] = vid
        add(L, vid, resolve(m.group(4), imps, pkg) if m.group(4) else None, "method" in m.group(3) or vid in clicks[c], c)
for c, lst in byclass.items():
    L = main_of(c)
    for vid, ty, click in lst:
        add(L, vid, ty, click or vid in clicks[c], c)

# hints from the code's own prompts: field.getText() ... "请输入xx"
for f, (t, pkg, imps, cls, pending) in texts.items():
    for c in {enclosing(cls, s + 1, pkg) for s, e, n in cls}:
        used = set()
        for fld, vid in sorted(fieldid.get(c, {}).items(), key=lambda x: t.find(x[0] + ".getText()") % (len(t) + 1)):
            if vid in labels:
                continue
            a = re.search(r"(\w+)\s*=\s*(?:\w+\.)*" + re.escape(fld) + r"\.getText\(\)", t)
            nm = "(?:" + re.escape(fld) + r"\.getText\(\)" + ("|\\b" + a.group(1) + "\\b" if a else "") + ")"
            m = re.search(nm + r"[^;{}]{0,80}\)\s*\{?\s*(?:\w+\.)*\w+\([^;]*?\"(请[^\"]{1,14})\"", t)
            if m and m.group(1) not in used:
                labels[vid] = m.group(1)
                used.add(m.group(1))
    for fld in addview[f]:
        for c in {enclosing(cls, s + 1, pkg) for s, e, n in cls}:
            if fld in fieldid.get(c, {}):
                for L in lays.values():
                    if fieldid[c][fld] in L.views:
                        L.views[fieldid[c][fld]]["filled"] = True

for c, fld, ty in lpwant:
    vid = fieldid.get(c, {}).get(fld)
    for L in lays.values():
        if vid in L.views and c in L.views[vid]["cls"]:
            L.views[vid]["wrap"] = ty

# ---------- choose types and write ----------
ABSTRACT = {"android.view.ViewGroup": "android.widget.LinearLayout", "android.widget.AbsListView": "android.widget.ListView",
            "android.widget.AdapterView": "android.widget.ListView", "android.widget.CompoundButton": "android.widget.CheckBox",
            "android.widget.Checkable": "android.widget.CheckBox", "android.widget.AbsSeekBar": "android.widget.SeekBar"}
report = []
def pick(L, vid, types):
    types = list(dict.fromkeys(types)) or ["android.view.View"]
    best = [a for a in types if all(b in ancestors(a)[1] or b == a for b in types)]
    if best:
        ch = best[0]
    else:
        ch = collections.Counter(types).most_common(1)[0][0]
        report.append("%s/%s: %s" % (L, vid, types))
    if ch in ABSTRACT or ancestors(ch)[0]:
        ch = ABSTRACT.get(ch, "android.widget.LinearLayout" if isa(ch, "android.view.ViewGroup") else "android.view.View")
    return ch

def tag(fqn):
    if fqn in PLATFORM:
        s = fqn.split(".")[-1]
        return s
    return ("view", fqn) if "$" in fqn else fqn

A = 'android:'
def el(fqn, attrs, kids, ind):
    tg = tag(fqn)
    if isinstance(tg, tuple):
        attrs = [("class", tg[1])] + attrs
        tg = "view"
    pad = "    " * ind
    a = "".join("\n%s    %s=%s" % (pad, k, quoteattr(v)) for k, v in attrs)
    if not kids:
        return "%s<%s%s />\n" % (pad, tg, a)
    return "%s<%s%s>\n%s%s</%s>\n" % (pad, tg, a, "".join(kids), pad, tg)

def kind(fqn):
    s = fqn.split(".")[-1]
    for k, b in (("drawer", "androidx.drawerlayout.widget.DrawerLayout"), ("refresh", "com.scwang.smartrefresh.layout.SmartRefreshLayout"),
                 ("list", "androidx.recyclerview.widget.RecyclerView"), ("list", "android.widget.AbsListView"),
                 ("loading", "LoadingLayout"), ("refresh", "RefreshLayout"),
                 ("radiogroup", "android.widget.RadioGroup"), ("text", "android.widget.TextView"), ("image", "android.widget.ImageView"),
                 ("pager", "androidx.viewpager.widget.ViewPager"), ("web", "android.webkit.WebView"), ("big", "android.view.SurfaceView"),
                 ("big", "android.view.TextureView"), ("scroll", "android.widget.ScrollView"), ("scroll", "androidx.core.widget.NestedScrollView"),
                 ("progress", "android.widget.ProgressBar")):
        if "." in b and isa(fqn, b) or "." not in b and b in s:
            return k
    if re.search(r"Map|Chart|Calendar|Banner|Player|Wave|Rocker|DrawView", s):
        return "big"
    if isa(fqn, "android.view.ViewGroup"):
        return "group"
    return "view" if s == "View" else "other"

def stem(vid):
    return re.sub(r"^(?:layout|ll|linear|rl|lin|fl|tv|iv|et|img|btn|cb|rb|text|image)_", "", vid)

def gen(L, lay):
    screen = lay.screen
    if lay.root and not lay.views:
        k = kind(lay.root)
        at = [(A + "layout_width", "wrap_content"), (A + "layout_height", "wrap_content")]
        if k == "text":
            at.append((A + "padding", "4dp"))
        return el(lay.root, [("xmlns:android", "http://schemas.android.com/apk/res/android")] + at, [], 0)
    V = {}
    for vid, v in lay.views.items():
        ty = pick(L, vid, v["types"])
        k = kind(ty)
        if k == "view" and v["click"]:
            ty, k = "android.widget.TextView", "text"
        elif k == "view" and re.match(r"(layout|ll|linear|rl)_", vid):
            ty, k = "android.widget.LinearLayout", "group"
        if k == "loading" and isa(ty, "android.view.ViewGroup") is False:
            pass
        if vid == getattr(lay, "frag", None):
            k = "frag"
        V[vid] = dict(v, ty=ty, k=k, kids=[])
    parent = {}
    groups = [g for g in V if V[g]["k"] in ("group", "other") and isa(V[g]["ty"], "android.view.ViewGroup") and not V[g].get("filled") and g != getattr(lay, "frag", None)]
    def into(child, par):
        parent[child] = par
        V[par]["kids"].append(child)
    drawer = next((d for d in V if V[d]["k"] == "drawer"), None)
    dpanel = next((d for d in V if "drawer" in d and d != drawer and V[d]["k"] == "group"), None)
    if drawer:
        for d in V:
            if d != dpanel and (d in ("tvAutoCompl", "project_tree") or "tree" in d):
                if dpanel:
                    into(d, dpanel)
                else:
                    parent[d] = "@drawer"
    refresh = next((r for r in V if V[r]["k"] == "refresh"), None)
    lists = [x for x in V if V[x]["k"] == "list" and x not in parent]
    if refresh and lists:
        into(lists[0], refresh)
    loading = next((x for x in V if V[x]["k"] == "loading"), None)
    if loading:
        cand = refresh if refresh and refresh not in parent else (lists[0] if lists and lists[0] not in parent else None)
        if cand:
            into(cand, loading)
    rg = [g for g in V if V[g]["k"] == "radiogroup"]
    for x in V:
        if x in parent:
            continue
        if rg and isa(V[x]["ty"], "android.widget.RadioButton"):
            into(x, rg[0])
        elif x == "back_iv" and "layout_back" in groups:
            into(x, "layout_back")
        elif x == "right_tv" and "layout_right" in groups:
            into(x, "layout_right")
        elif V[x]["k"] in ("text", "image", "other", "view", "progress") and x not in groups:
            s = stem(x)
            best = max((g for g in groups if g != x and (s == stem(g) or s.startswith(stem(g) + "_"))), key=lambda g: len(stem(g)), default=None)
            if best:
                into(x, best)
    def build(vid, ind, horiz, fill=False, panel=False):
        v = V[vid]
        k = v["k"]
        w, h = ("wrap_content" if horiz else "match_parent"), "wrap_content"
        at = [(A + "id", "@+id/" + vid)]
        kids = []
        weight = None
        if fill:
            h = "match_parent"
        elif k in ("list", "refresh", "loading", "pager", "web", "frag") and (k != "loading" or v["kids"]) and not (k == "list" and "tab" in vid.lower()):
            if screen and not horiz:
                h, weight = "0dp", "1"
            elif k in ("pager", "web"):
                h = "200dp"
        elif k == "big":
            h = "200dp"
        elif k == "image":
            w = h = "40dp"
            at.append((A + "background", "#FFDDDDDD"))
        elif k == "view":
            h = "1dp"
            at.append((A + "background", "#FFDDDDDD"))
        elif k == "drawer":
            h = "match_parent"
        if panel:
            w, h = "280dp", "match_parent"
            at += [(A + "layout_gravity", "left"), (A + "background", "#FFFFFFFF")]
        at += [(A + "layout_width", w), (A + "layout_height", h)]
        if weight:
            at.append((A + "layout_weight", weight))
        if k == "text":
            at += [(A + "hint", labels.get(vid, vid)), (A + "padding", "6dp")]
            if v["click"] and not isa(v["ty"], "android.widget.CompoundButton"):
                at.append((A + "clickable", "true"))
        elif k == "progress":
            at.append(("style", "?android:attr/progressBarStyleHorizontal"))
        elif k == "radiogroup":
            at.append((A + "orientation", "horizontal"))
        if v["kids"]:
            row = k == "group" and v["ty"].endswith("LinearLayout") and not panel
            if row or panel:
                at.append((A + "orientation", "vertical" if panel else "horizontal"))
            kids = [build(c, ind + 1, row or k == "radiogroup", k in ("loading", "refresh")) for c in v["kids"]]
        elif k == "group" and v["click"]:
            kids = [el("android.widget.TextView", [(A + "layout_width", "wrap_content"), (A + "layout_height", "wrap_content"),
                                                   (A + "padding", "6dp"), (A + "text", labels.get(vid, vid))], [], ind + 1)]
        if v.get("wrap") and V.get(parent.get(vid), {}).get("ty") != v["wrap"]:
            # the code gives this view the LayoutParams of its parent's class
            return el(v["wrap"], [x for x in at if x[0] in (A + "layout_width", A + "layout_height", A + "layout_weight")],
                      [re.sub(r"(?m)^(?=.)", "    ", el(v["ty"], [x for x in at if x[0] != A + "layout_weight"], kids, ind))], ind)
        return el(v["ty"], at, kids, ind)
    top = [x for x in V if x not in parent]
    rootat = [("xmlns:android", "http://schemas.android.com/apk/res/android"), (A + "layout_width", "match_parent"),
              (A + "layout_height", "match_parent" if screen else "wrap_content")]
    if drawer:
        content = el("android.widget.LinearLayout", [(A + "layout_width", "match_parent"), (A + "layout_height", "match_parent"),
                     (A + "orientation", "vertical")], [build(x, 2, False) for x in top if x != drawer], 1)
        pk = [build(x, 2, False) for x in V if parent.get(x) == "@drawer"]
        pat = [(A + "layout_width", "280dp"), (A + "layout_height", "match_parent"), (A + "layout_gravity", "left"),
               (A + "orientation", "vertical"), (A + "background", "#FFFFFFFF")]
        panel = build(dpanel, 1, False, panel=True) if dpanel else el("android.widget.LinearLayout", pat, pk, 1)
        return el(V[drawer]["ty"], rootat + [(A + "id", "@+id/" + drawer)], [content, panel], 0)
    return el("android.widget.LinearLayout", rootat + [(A + "orientation", "vertical")], [build(x, 1, False) for x in top], 0)

os.makedirs(OUT, exist_ok=True)
for L, lay in sorted(lays.items()):
    write_if_changed(os.path.join(OUT, L + ".xml"), '<?xml version="1.0" encoding="utf-8"?>\n' + gen(L, lay))
declared = {v for lay in lays.values() for v in lay.views}
ids = set()
for f in java_files(SRC):
    ids |= set(re.findall(r"(?<![\w.])R\.id\.(\w+)", open(f, encoding="utf-8").read()))
write_if_changed("src/main/res/values/ids.xml", '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "".join(
    '    <item type="id" name="%s"/>\n' % n for n in sorted(ids - declared | set(NUM.values()))) + '</resources>\n')
empty = [L for L, lay in lays.items() if not lay.views]
print("layouts %d, empty %d: %s" % (len(lays), len(empty), " ".join(sorted(empty))))
print("unplaced ids %d" % len(ids - declared))
for r in report:
    print("type conflict", r)
