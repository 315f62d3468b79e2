#!/usr/bin/env python3
"""Writes the plain placeholder drawables of the app (src/main/res/drawable-xhdpi/*.png, mipmap).
Each is one solid shape (a disc for icons, a filled box for pictures) in a colour that tells the
thing (and its states) apart, with a short word on it in a 3x5 block font so a screen shows which
placeholder is where. Raw PNG written with zlib; no other art."""
import os, struct, sys, zlib

FONT = {  # 3x5 glyphs, rows top to bottom, 1 = ink
 'A':"010101111101101",'B':"110101110101110",'C':"011100100100011",'D':"110101101101110",
 'E':"111100110100111",'F':"111100110100100",'G':"011100101101011",'H':"101101111101101",
 'I':"111010010010111",'J':"001001001101010",'K':"101101110101101",'L':"100100100100111",
 'M':"101111111101101",'N':"110101101101101",'O':"010101101101010",'P':"110101110100100",
 'Q':"010101101110011",'R':"110101110101101",'S':"011100010001110",'T':"111010010010010",
 'U':"101101101101111",'V':"101101101101010",'W':"101101111111101",'X':"101101010101101",
 'Y':"101101010010010",'Z':"111001010100111",'0':"111101101101111",'1':"010110010010111",
 '2':"110001010100111",'3':"110001010001110",'4':"101101111001001",'5':"111100110001110",
 '6':"011100111101111",'7':"111001010010010",'8':"111101111101111",'9':"111101111001110",
 '+':"000010111010000",'-':"000000111000000",' ':"000000000000000",
 # five columns where three cannot tell M, N, W from H
 'M':"1000111011101011000110001",'N':"1000111001101011001110001",'W':"1000110001101011101110001",
}

def gw(ch):
    return len(FONT.get(ch, FONT[' '])) // 5

def png(path, w, h, px):
    raw = b''.join(b'\x00' + bytes(px[y * w * 4:(y + 1) * w * 4]) for y in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))
    with open(path, 'wb') as f:
        f.write(data)

def hexrgb(c):
    c = c.lstrip('#')
    return [int(c[i:i + 2], 16) for i in (0, 2, 4)]

def draw(path, w, h, color, word, shape):
    rgb = hexrgb(color)
    px = bytearray(w * h * 4)
    cx, cy, r = (w - 1) / 2, (h - 1) / 2, min(w, h) / 2
    for y in range(h):
        for x in range(w):
            inside = shape == 'box' or (x - cx) ** 2 + (y - cy) ** 2 <= r * r
            if inside:
                px[(y * w + x) * 4:(y * w + x) * 4 + 4] = bytes(rgb + [255])
    # the word, centred, dark on light colours and white on dark ones
    lum = 0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2]
    ink = [0, 0, 0, 255] if lum > 150 else [255, 255, 255, 255]
    word = word.upper()[:6]
    inner = w * (0.7 if shape == 'disc' else 0.9)
    cols = sum(gw(ch) + 1 for ch in word) - 1 if word else 1
    s = max(1, int(min(inner / cols, h * 0.5 / 5))) if word else 1
    tw, th = cols * s, 5 * s
    ox, oy = (w - tw) // 2, (h - th) // 2
    x0 = 0
    for ch in word:
        g, cw = FONT.get(ch, FONT[' ']), gw(ch)
        for gy in range(5):
            for gx in range(cw):
                if g[gy * cw + gx] == '1':
                    for yy in range(s):
                        for xx in range(s):
                            X, Y = ox + (x0 + gx) * s + xx, oy + gy * s + yy
                            if 0 <= X < w and 0 <= Y < h:
                                px[(Y * w + X) * 4:(Y * w + X) * 4 + 4] = bytes(ink)
        x0 += cw + 1
    png(path, w, h, px)

if __name__ == '__main__':
    # spec lines: name size(WxH) colour shape word   (size in px at xhdpi)
    spec, outdir = sys.argv[1], sys.argv[2]
    for line in open(spec, encoding='utf-8'):
        line = line.split('#', 1)[0].strip() if not line.lstrip().startswith('#') else ''
        if not line:
            continue
        parts = line.split(None, 4)
        name, size, color, shape = parts[:4]
        word = parts[4] if len(parts) > 4 else ''
        w, h = (int(v) for v in size.split('x'))
        d = os.path.join(outdir, 'mipmap-xhdpi' if name == 'ic_launcher' else 'drawable-xhdpi')
        os.makedirs(d, exist_ok=True)
        draw(os.path.join(d, name + '.png'), w, h, '#' + color, word, shape)
