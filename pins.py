"""Writes an aapt2 --stable-ids file giving each resource that exists the id a committed R.java gives it.
usage: pins.py <package> <aapt dump resources output> <stable ids file to write> <R.java>..."""
import re, sys

package, dump, out, rfiles = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
existing = {}  # (type, java field name) -> resource name
for m in re.finditer(r'resource 0x[0-9a-f]+ [\w.]+:(\w+)/(\S+?):', open(dump).read()):
    existing[(m.group(1), re.sub(r'[.:-]', '_', m.group(2)))] = m.group(2)
pins = {}
for rfile in rfiles:
    for cls in re.finditer(r'class (\w+) \{(.*?)\n    \}', open(rfile).read(), re.S):
        for name, rid in re.findall(r'int (\w+) = (\d+);', cls.group(2)):
            if (cls.group(1), name) in existing:
                pins[(cls.group(1), existing[(cls.group(1), name)])] = int(rid)
with open(out, 'w') as f:
    for (rtype, name), rid in sorted(pins.items(), key=lambda p: p[1]):
        f.write(f'{package}:{rtype}/{name} = 0x{rid:08x}\n')
print(f'pins.py: {len(pins)} resources pinned')
