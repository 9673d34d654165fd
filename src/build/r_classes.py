# R classes for the library packages, as Gradle makes them: each holds the symbols of its AAR's R.txt, with the ids
# of the app's merged table (the app's R.txt, written by aapt).
# usage: r_classes.py <app R.txt> <output dir> <aar dir>...
import collections, pathlib, re, sys
app_txt, out = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
table = {}
for line in app_txt.read_text().splitlines():
    kind, typ, name, value = line.split(' ', 3)
    table[(typ, name)] = (kind, value)
for d in map(pathlib.Path, sys.argv[3:]):
    rtxt, man = d / 'R.txt', d / 'AndroidManifest.xml'
    if not rtxt.is_file() or not rtxt.stat().st_size or not man.is_file():
        continue
    pkg = re.search(r'package="([^"]+)"', man.read_text()).group(1)
    types = collections.defaultdict(list)
    for line in rtxt.read_text().splitlines():
        parts = line.split(' ', 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in table:
            continue
        kind, value = table[(parts[1], parts[2])]
        java = 'int[]' if kind == 'int[]' else 'int'
        types[parts[1]].append(f'        public static final {java} {parts[2]} = {value};')
    src = [f'package {pkg};', '', 'public final class R {']
    for typ, fields in sorted(types.items()):
        src += [f'    public static final class {typ} {{'] + sorted(set(fields)) + ['    }']
    src.append('}')
    f = out / pkg.replace('.', '/') / 'R.java'
    if f.exists():
        continue
    f.parent.mkdir(parents=True, exist_ok=True)
    f.write_text('\n'.join(src) + '\n')
