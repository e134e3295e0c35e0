"""Jetifies ARouter's annotation processor, as Android's build does for it: its class files name the
support library's Fragment, which AndroidX code no longer extends. Usage: jetify.py IN.jar OUT.jar"""
import struct, sys, zipfile

OLD, NEW = "android.support.v4.app.Fragment", "androidx.fragment.app.Fragment"

def patch(data):
    # a CONSTANT_Utf8 entry is tag 1, a two-byte length, then the bytes
    old = b"\x01" + struct.pack(">H", len(OLD)) + OLD.encode()
    return data.replace(old, b"\x01" + struct.pack(">H", len(NEW)) + NEW.encode())

with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as out:
    for item in src.infolist():
        data = src.read(item.filename)
        out.writestr(item, patch(data) if item.filename.endswith(".class") else data)
