#!/usr/bin/env python3
"""Writes placeholder art and colours: a small PNG for each R.drawable the code uses, the launcher
mipmap, colors.xml and two short tones in raw/."""
import os, re, zlib, struct, math, hashlib
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
RES = "src/main/res"
code = ""
for d, _, fs in os.walk("src/main/java"):
    for f in fs:
        if f.endswith(".java"):
            code += open(os.path.join(d, f), encoding="utf-8").read()
def names(t):
    return sorted(set(re.findall(r"(?<![\w.])R\.%s\.(\w+)" % t, code)))

NAMED = [("white", "FFFFFF"), ("black", "000000"), ("red", "E53935"), ("green", "43A047"), ("blue", "1E88E5"),
         ("yellow", "FDD835"), ("orange", "FB8C00"), ("oringe", "FB8C00"), ("gray", "9E9E9E"), ("grey", "9E9E9E")]
PALETTE = ["26A69A", "7E57C2", "EC407A", "5C6BC0", "8D6E63", "FFA000", "00ACC1", "9CCC65", "F4511E", "3949AB", "6D4C41",
           "D81B60", "00897B", "C0CA33", "8E24AA", "039BE5", "FF7043", "546E7A", "AB47BC", "43A047", "FFB300", "1E88E5"]
def hashed(n):
    return PALETTE[int(hashlib.md5(n.encode()).hexdigest(), 16) % len(PALETTE)]

# ---- colors.xml ----
FIXED = {"colorPrimary": "1E88E5", "colorPrimaryNew": "1976D2", "colorAccent": "FF4081", "alpha_blue": "331E88E5",
         "alphawhite": "80FFFFFF", "color_69": "696969", "common_gray3": "333333", "common_gray6": "666666",
         "common_gray8": "888888", "common_gray9": "999999", "gray_999999": "999999", "hint_gray": "BDBDBD",
         "line_gray": "E0E0E0", "line_gray_deep": "CCCCCC", "table_header_gray": "EEEEEE", "table_row_gray": "F5F5F5",
         "text_color": "333333", "train_text_gray": "757575", "tab_checked_color": "1E88E5", "tab_uncheck_color": "9E9E9E",
         "tab_textc": "666666", "banner_indicator": "B3FFFFFF", "esc_bg": "F5F5F5", "mt_top_bg": "1E88E5",
         "orderbggreen": "E8F5E9", "orderbgred": "FFEBEE", "bluerc": "2196F3", "origerc": "FF9800", "green_label": "4CAF50"}
es = [n for n in names("color") if n.startswith("es_unit_")]
with open(RES + "/values/colors.xml", "w") as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for n in names("color"):
        c = FIXED.get(n) or (PALETTE[es.index(n) % len(PALETTE)] if n in es else
                             next((v for k, v in NAMED if k in n.lower()), None) or hashed(n))
        o.write('    <color name="%s">#%s</color>\n' % (n, c if len(c) == 8 else "FF" + c))
    o.write('</resources>\n')

# ---- PNGs ----
def png(path, w, h, rgb, shape):
    r, g, b = (int(rgb[i:i + 2], 16) for i in (0, 2, 4))
    rows = b""
    for y in range(h):
        rows += b"\0"
        for x in range(w):
            dx, dy = (x + .5 - w / 2) / (w / 2), (y + .5 - h / 2) / (h / 2)
            d = math.hypot(dx, dy)
            on = shape == "rect" or (shape == "circle" and d <= 1) or (shape == "ring" and .7 <= d <= 1)
            rows += bytes((r, g, b, 255 if on else 0))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    open(path, "wb").write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
                           + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))

OFF = re.compile(r"(_normal|_uncheck|_unselect\w*|unselected\w*|_un$|_off$|offline|_gray$|unclick|_wx$)")
ON = re.compile(r"(_select(ed)?$|_check(ed)?$|selected|_on$|online|_blue$|aglow|_yx$)")
dr = names("drawable")
for n in dr:
    for ext in (".xml", ".png"):
        p = "%s/drawable/%s%s" % (RES, n, ext)
        if os.path.exists(p):
            os.remove(p)
    paired = n.endswith("ed") and n[:-2] in dr
    if OFF.search(n) or n[:-2] + "ed" in dr and not n.endswith("ed") or n + "ed" in dr:
        col, shape = "BDBDBD", "ring"
    elif ON.search(n) or paired:
        col, shape = "1E88E5", "circle"
    else:
        col = next((v for k, v in NAMED if k in n), None) or hashed(n)
        shape = "rect" if re.match(r"(emp)?(bg_|btn_|card_|divider|daka_time|bg|line)", n) else "circle"
    w, h = (24, 5 if "5" in n else 1) if "divider" in n else (48, 48) if re.search(r"avatar|headportrait|photo|logo", n) else (24, 24)
    png("%s/drawable/%s.png" % (RES, n), w, h, col, shape)
os.makedirs(RES + "/mipmap-xxhdpi", exist_ok=True)
for n in names("mipmap"):
    for ext in (".xml", ".png"):
        if os.path.exists("%s/mipmap-xxhdpi/%s%s" % (RES, n, ext)):
            os.remove("%s/mipmap-xxhdpi/%s%s" % (RES, n, ext))
    png("%s/mipmap-xxhdpi/%s.png" % (RES, n), 48, 48, "1E88E5", "circle")

# ---- raw: 0.3 s tones, 8 kHz mono 16-bit ----
def wav(path, hz):
    n = 2400
    data = b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * hz * i / 8000))) for i in range(n))
    open(path, "wb").write(b"RIFF" + struct.pack("<I", 36 + len(data)) + b"WAVEfmt " + struct.pack("<IHHIIHH", 16, 1, 1, 8000, 16000, 2, 16)
                           + b"data" + struct.pack("<I", len(data)) + data)
os.makedirs(RES + "/raw", exist_ok=True)
wav(RES + "/raw/on_duty.wav", 880)
wav(RES + "/raw/off_duty.wav", 440)
print(len(dr), "drawables")
