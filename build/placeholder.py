#!/usr/bin/env python3
"""Writes placeholder art: one solid shape a file, as a small PNG.

usage: placeholder.py OUT.png COLOR [SIZE] [rect|circle]
COLOR is #RRGGBB or #AARRGGBB; SIZE is the side in pixels (default 48).
"""
import struct, sys, zlib


def png(path, color, size=48, shape="rect"):
    c = color.lstrip("#")
    a = int(c[:2], 16) if len(c) == 8 else 255
    r, g, b = (int(c[-6:][i:i + 2], 16) for i in (0, 2, 4))
    rows = []
    half = size / 2.0
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            inside = shape == "rect" or (x + 0.5 - half) ** 2 + (y + 0.5 - half) ** 2 <= half * half
            row += bytes([r, g, b, a if inside else 0])
        rows.append(bytes(row))

    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xffffffff)

    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0))
    data += chunk(b"IDAT", zlib.compress(b"".join(rows), 9)) + chunk(b"IEND", b"")
    with open(path, "wb") as f:
        f.write(data)


if __name__ == "__main__":
    png(sys.argv[1], sys.argv[2], int(sys.argv[3]) if len(sys.argv) > 3 else 48,
        sys.argv[4] if len(sys.argv) > 4 else "rect")
