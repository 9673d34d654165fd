# The sources in the build: src/main/java and stubs/java, less the files that src/build/excluded.txt lists
# (paths under src/main/java; '#' starts a comment). Copied to <out>, kept in sync (stale files removed).
import os, shutil, sys, pathlib
base, out = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
excluded = set()
for line in (base / 'src/build/excluded.txt').read_text(encoding='utf-8').splitlines():
    line = line.split('#', 1)[0].strip()
    if line:
        excluded.add(line)
wanted = {}
for root in (base / 'src/main/java', base / 'stubs/java'):
    for f in root.rglob('*') if root.is_dir() else []:
        rel = f.relative_to(root).as_posix()
        if f.is_file() and not (root.name == 'java' and root.parent.name == 'main' and rel in excluded):
            wanted[rel] = f
for f in list(out.rglob('*')) if out.is_dir() else []:
    if f.is_file() and f.relative_to(out).as_posix() not in wanted:
        f.unlink()
for rel, f in wanted.items():
    t = out / rel
    if not t.exists() or t.stat().st_mtime < f.stat().st_mtime or t.stat().st_size != f.stat().st_size:
        t.parent.mkdir(parents=True, exist_ok=True)
        shutil.copy2(f, t)
print(f'sources: {len(wanted)} files in the build, {len(excluded)} left out')
