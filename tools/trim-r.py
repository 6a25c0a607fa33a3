#!/usr/bin/env python3
"""Cuts each library's R.java (aapt 1 writes every symbol into every package) down to the symbols its R.txt lists."""
import glob, os, re, sys
gen, aars = sys.argv[1], sys.argv[2]
for rjava in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
    text = open(rjava).read()
    open(rjava, 'w').write(re.sub(r'[ \t]*/\*\*.*?\*/\n', '', text, flags=re.S))
for d in glob.glob(os.path.join(aars, '*')):
    man, rtxt = os.path.join(d, 'AndroidManifest.xml'), os.path.join(d, 'R.txt')
    if not (os.path.exists(man) and os.path.exists(rtxt)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    rjava = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
    if not os.path.exists(rjava):
        continue
    keep = {(l.split()[1], l.split()[2]) for l in open(rtxt) if len(l.split()) > 2}
    out, cls, skip = [], None, False
    for line in open(rjava):
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            cls = m.group(1)
        f = re.match(r'\s*public static (?:final )?int(?:\[\])? (\w+)\s*=', line)
        if f:
            skip = (cls, f.group(1)) not in keep
        if not skip:
            out.append(line)
        if skip and (line.rstrip().endswith(';')):
            skip = False
    open(rjava, 'w').writelines(out)
