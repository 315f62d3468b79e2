#!/usr/bin/env python3
"""Writes the plainest assets the code opens by name into src/main/assets:
Lottie animations (one coloured disc that pulses), the effect thumbnails (one-colour GIFs),
the static and animated paster folders (list json, config json, one-colour PNGs)."""
import json, os, struct, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from placeholders import draw

A = sys.argv[1] if len(sys.argv) > 1 else 'src/main/assets'

def rgb01(hexc):
    return [int(hexc[i:i + 2], 16) / 255 for i in (0, 2, 4)] + [1]

def lottie(name, hexc, size=200):
    """One shape layer: a filled disc growing from 60% to 100% over one second."""
    s = size
    scale = {"a": 1, "k": [
        {"t": 0, "s": [60, 60, 100], "e": [100, 100, 100],
         "i": {"x": [0.5, 0.5, 0.5], "y": [1, 1, 1]}, "o": {"x": [0.5, 0.5, 0.5], "y": [0, 0, 0]}},
        {"t": 30}]}
    return {"v": "5.5.2", "fr": 30, "ip": 0, "op": 30, "w": s, "h": s, "nm": name, "ddd": 0,
            "assets": [],
            "layers": [{"ddd": 0, "ind": 1, "ty": 4, "nm": "disc", "sr": 1, "ao": 0,
                        "ks": {"o": {"a": 0, "k": 100}, "r": {"a": 0, "k": 0},
                               "p": {"a": 0, "k": [s / 2, s / 2, 0]}, "a": {"a": 0, "k": [0, 0, 0]},
                               "s": scale},
                        "shapes": [{"ty": "gr", "nm": "g", "it": [
                            {"ty": "el", "nm": "e", "d": 1, "p": {"a": 0, "k": [0, 0]}, "s": {"a": 0, "k": [s * 0.8, s * 0.8]}},
                            {"ty": "fl", "nm": "f", "c": {"a": 0, "k": rgb01(hexc)}, "o": {"a": 0, "k": 100}, "r": 1},
                            {"ty": "tr", "p": {"a": 0, "k": [0, 0]}, "a": {"a": 0, "k": [0, 0]},
                             "s": {"a": 0, "k": [100, 100]}, "r": {"a": 0, "k": 0}, "o": {"a": 0, "k": 100}}]}],
                        "ip": 0, "op": 30, "st": 0, "bm": 0}]}

def gif(path, hexc, w=64, h=64):
    """One-colour GIF89a; LZW codes stay 3 bits wide by sending a clear code every 2 pixels."""
    r, g, b = (int(hexc[i:i + 2], 16) for i in (0, 2, 4))
    pal = bytes([r, g, b, 0, 0, 0, 255, 255, 255, 0, 0, 0])
    codes = []
    n = w * h
    for i in range(n):
        if i % 2 == 0:
            codes.append(4)  # clear
        codes.append(0)
    codes.append(5)  # end
    bits, acc, out = 0, 0, bytearray()
    for c in codes:
        acc |= c << bits
        bits += 3
        while bits >= 8:
            out.append(acc & 0xff); acc >>= 8; bits -= 8
    if bits:
        out.append(acc & 0xff)
    blocks = b''.join(bytes([len(out[i:i + 255])]) + bytes(out[i:i + 255]) for i in range(0, len(out), 255))
    data = (b'GIF89a' + struct.pack('<HHBBB', w, h, 0x81, 0, 0) + pal
            + b'\x2c' + struct.pack('<HHHHB', 0, 0, w, h, 0) + b'\x02' + blocks + b'\x00' + b'\x3b')
    open(path, 'wb').write(data)

def write_json(path, obj):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        json.dump(obj, f, separators=(',', ':'))

os.makedirs(A, exist_ok=True)
# gifts (GiftAnimationActivity, SameCityStepGiftFragment), one colour each
for n, c in [('gift_cole', 'D0021B'), ('gift_ttq', 'FF9AA8'), ('gift_bmh', 'FFFFFF'), ('gift_bear', 'C8A165'),
             ('gift_rocket', '5856D6'), ('gift_car', '34AADC')]:
    write_json(os.path.join(A, n + '.json'), lottie(n, c))
# chat sparks, levels 1..18 from yellow to red
for i in range(1, 19):
    t = (i - 1) / 17
    c = '%02X%02X%02X' % (255, int(204 * (1 - t) + 45 * t), int(0 * (1 - t) + 85 * t))
    write_json(os.path.join(A, 'spark', 'huomiao%d.json' % i), lottie('huomiao%d' % i, c))
# likes, recording, face detection
for n, c in [('like_heart', 'FF2D55'), ('like_heart_purple', 'AF52DE'), ('recording_white', 'FFFFFF'),
             ('recording_yellow', 'FFCC00'), ('face_scan', '4CD964'), ('face_load', '5AC8FA')]:
    write_json(os.path.join(A, n + '.json'), lottie(n, c))
# the home feed's loading animation (lav_loading of fragment_home_video), which must end for the feed to start
write_json(os.path.join(A, 'home_loading.json'), lottie('home_loading', 'FF2D55'))
# effect thumbnails shown by Fresco from asset:///<name>.gif (colours as in colors.xml)
for n, c in [('soul_out', 'FF5A7A'), ('split_screen', '5AC8FA'), ('dark_dream', '5856D6'), ('rock_light', 'FF9500'),
             ('win_shadow', '4CD964'), ('ghost_shadow', '8E8E93'), ('phantom_shadow', 'AF52DE'), ('ghost', 'DDDDDD'),
             ('lightning', 'FFCC00'), ('mirror', '34AADC'), ('illusion', 'FF2D55')]:
    gif(os.path.join(A, n + '.gif'), c)
# static pasters: pasterList.json lists name + icon; the paster image is <name>.png
os.makedirs(os.path.join(A, 'paster'), exist_ok=True)
pl = []
for i, c in enumerate(['FF5A7A', 'FFCC00', '34AADC'], 1):
    name = 'paster%d' % i
    draw(os.path.join(A, 'paster', name + '.png'), 120, 120, '#' + c, 'P%d' % i, 'disc')
    draw(os.path.join(A, 'paster', name + '_icon.png'), 64, 64, '#' + c, 'P%d' % i, 'disc')
    pl.append({"name": name, "icon": name + '_icon.png'})
write_json(os.path.join(A, 'paster', 'pasterList.json'), {"pasterList": pl})
# animated pasters: pasterList.json, and per paster a folder with config.json and frame PNGs
pl = []
for i, c in enumerate(['AF52DE', '4CD964'], 1):
    name = 'animated%d' % i
    d = os.path.join(A, 'AnimatedPaster', name)
    os.makedirs(d, exist_ok=True)
    frames = []
    for k, cc in enumerate([c, 'FFFFFF']):
        draw(os.path.join(d, 'frame%d.png' % k), 120, 120, '#' + cc, 'A%d' % (k + 1), 'disc')
        frames.append({"picture": 'frame%d' % k})
    write_json(os.path.join(d, 'config.json'),
               {"name": name, "count": 2, "period": 500, "width": 120, "height": 120, "keyframe": 1, "frameArray": frames})
    draw(os.path.join(A, 'AnimatedPaster', name + '_icon.png'), 64, 64, '#' + c, 'A%d' % i, 'disc')
    pl.append({"name": name, "icon": name + '_icon.png'})
write_json(os.path.join(A, 'AnimatedPaster', 'pasterList.json'), {"pasterList": pl})
