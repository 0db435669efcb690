#!/usr/bin/env python3
"""Authoring-time helper (not run by the build): compute the full dependency closure of a set of
root coordinates the way Gradle would (highest requested version wins), reading POMs through
Maven's local repository (fetching them with `mvn dependency:get` when missing).
Prints one line per artifact:  group:artifact:version:type  (type = aar|jar from POM packaging).
Usage: closure.py [--xml] [--drop g:a ...] [--pin g:a:v ...] g:a:v ...
  --pin forces a version (e.g. a cap), --drop leaves an artifact out, --xml prints one-line
  <dependency> elements (each with a *:* exclusion) for pom.xml instead of the list.
"""
import os, re, sys, subprocess, xml.etree.ElementTree as ET
from functools import cmp_to_key
M2 = os.path.expanduser('~/.m2/repository')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(g, a, v, ext='pom'):
    p = pom_path(g, a, v)[:-3] + ext
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return p if os.path.exists(p) else None

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        out.append((0, int(p), '') if p.isdigit() else (-1, 0, p))  # qualifiers sort below numbers
    return out

def newer(a, b): return vkey(a) > vkey(b)

_pom_cache = {}
def load(g, a, v):
    key = (g, a, v)
    if key in _pom_cache: return _pom_cache[key]
    p = fetch(g, a, v)
    if not p: raise SystemExit(f'no POM for {g}:{a}:{v}')
    root = ET.parse(p).getroot()
    t = lambda e, k: (e.find('m:' + k, NS).text.strip() if e.find('m:' + k, NS) is not None and e.find('m:' + k, NS).text else None)
    props = {}
    parent = root.find('m:parent', NS)
    pinfo = None
    if parent is not None:
        pinfo = load(t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version'))
        props.update(pinfo['props'])
    pr = root.find('m:properties', NS)
    if pr is not None:
        for e in pr: props[e.tag.split('}')[1]] = (e.text or '').strip()
    gid = t(root, 'groupId') or (t(parent, 'groupId') if parent is not None else g)
    ver = t(root, 'version') or (t(parent, 'version') if parent is not None else v)
    props.update({'project.version': ver, 'project.groupId': gid, 'pom.version': ver, 'version': ver})
    def sub(s):
        for _ in range(5):
            if s and '${' in s: s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    mgmt = dict(pinfo['mgmt']) if pinfo else {}
    for d in root.findall('m:dependencyManagement/m:dependencies/m:dependency', NS):
        dg, da, dv = sub(t(d, 'groupId')), sub(t(d, 'artifactId')), sub(t(d, 'version'))
        if t(d, 'scope') == 'import' and dv:
            mgmt.update(load(dg, da, dv)['mgmt'])
        else:
            mgmt[(dg, da)] = dv
    deps = []
    for d in root.findall('m:dependencies/m:dependency', NS):
        scope = t(d, 'scope') or 'compile'
        if scope in ('test', 'provided', 'system') or t(d, 'optional') == 'true': continue
        dg, da = sub(t(d, 'groupId')), sub(t(d, 'artifactId'))
        dv = sub(t(d, 'version')) or mgmt.get((dg, da))
        deps.append((dg, da, dv, t(d, 'type')))
    pk = t(root, 'packaging') or 'jar'
    info = {'props': props, 'mgmt': mgmt, 'deps': deps, 'packaging': pk}
    _pom_cache[key] = info
    return info

def served_versions(g, a):
    import glob
    subprocess.run(['mvn', '-q', 'dependency:get', f'-Dartifact={g}:{a}:RELEASE:pom', '-Dtransitive=false'],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    out = []
    for f in glob.glob(f"{M2}/{g.replace('.', '/')}/{a}/maven-metadata-*.xml"):
        out += re.findall(r'<version>([^<]+)</version>', open(f).read())
    return out

def norm_range(v, g=None, a=None):
    # "[2.6.1]" -> "2.6.1"; "[1.0.0, 1.3.99]" -> highest served version inside the range
    if v and v[0] in '[(':
        inner = v.strip('[]()')
        if ',' not in inner: return inner.strip()
        lo, hi = [x.strip() for x in inner.split(',', 1)]
        cands = [x for x in served_versions(g, a)
                 if not re.search(r'alpha|beta|rc|RC|-M', x)
                 and (not lo or vkey(x) >= vkey(lo)) and (not hi or vkey(x) <= vkey(hi))]
        if cands: return max(cands, key=vkey)
        return lo or hi
    return v

def main(argv):
    pins, roots, xml, drop = {}, [], False, set()
    it = iter(argv)
    for x in it:
        if x == '--xml': xml = True; continue
        if x == '--drop': drop.add(tuple(next(it).split(':'))); continue
        if x == '--pin':
            g, a, v = next(it).split(':'); pins[(g, a)] = v
        else:
            g, a, v = x.split(':'); roots.append((g, a, v))
    chosen = {}   # (g,a) -> version
    requested_by = {}
    queue = list(roots)
    for g, a, v in roots: requested_by.setdefault((g, a), []).append(('ROOT', v))
    while queue:
        g, a, v = queue.pop(0)
        v = pins.get((g, a)) or norm_range(v, g, a)
        cur = chosen.get((g, a))
        if cur is not None and not newer(v, cur): continue
        chosen[(g, a)] = v
        for dg, da, dv, dt in load(g, a, v)['deps']:
            if dv is None: print(f'# WARN no version for {dg}:{da} (from {g}:{a}:{v})', file=sys.stderr); continue
            requested_by.setdefault((dg, da), []).append((f'{g}:{a}:{v}', dv))
            queue.append((dg, da, dv))
    # keep only what is reachable from the roots through the chosen versions (an artifact upgraded
    # later in the walk may have dropped dependencies that its older version had)
    reach, todo = set(), [(g, a) for g, a, _ in roots]
    while todo:
        ga = todo.pop()
        if ga in reach: continue
        reach.add(ga)
        for dg, da, dv, dt in load(ga[0], ga[1], chosen[ga])['deps']:
            if dv is not None: todo.append((dg, da))
    chosen = {k: v for k, v in chosen.items() if k in reach}
    for (g, a), v in sorted(chosen.items()):
        pk = load(g, a, v)['packaging']
        typ = 'aar' if pk == 'aar' else 'jar'
        if pk not in ('aar', 'jar', 'bundle'):
            # e.g. 'pom' packaging: a relocation/BOM-like artifact; check which file exists
            typ = 'aar' if fetch(g, a, v, 'aar') else ('jar' if fetch(g, a, v, 'jar') else 'pom')
        reqs = ' '.join(sorted({r[1] for r in requested_by.get((g, a), [])}))
        if (g, a) in drop: continue
        if xml:
            t = '<type>aar</type>' if typ == 'aar' else ''
            print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
                  f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        else:
            print(f'{g}:{a}:{v}:{typ}\t# requested: {reqs}')

if __name__ == '__main__':
    main(sys.argv[1:])
