# aapt 1 reads resources that aapt2 wrote into AARs only after these rewrites, done in place on the expanded AARs:
#   <id name="x"/> shorthand -> <item name="x" type="id"/>;
#   <attr format=".." name="android:x"/> inside a styleable -> no format (aapt 1 refuses redefining a framework attr);
#   <dimen name="x">30%</dimen> -> an item of type dimen in fraction format (aapt 1 takes no fraction in a dimen);
#   <macro name="m">value</macro> -> dropped, each @macro/m replaced by its value;
#   @id/x in a layout -> @+id/x (aapt2 takes ids that other files define; aapt 1 wants them declared);
#   with --no-lstar (a framework older than API 31): <attr name="android:lStar"/> dropped, and the folders for
#   API 30 and up (values-v31, color-v31...) removed: they name framework resources that it lacks.
import re, shutil, sys, pathlib
dirs = [pathlib.Path(d) for d in sys.argv[1:] if not d.startswith('--')]
no_lstar = '--no-lstar' in sys.argv
if no_lstar:
    for d in dirs:
        for q in [q for q in d.iterdir() if re.search(r'-v(3\d)(-|$)', q.name)]:
            shutil.rmtree(q)
files = [f for d in dirs for f in d.rglob('*.xml')]
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
macros = {}
for f in files:
    if '/values' in str(f):
        macros.update(MACRO.findall(f.read_text(encoding='utf-8')))
def expand(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v
for f in files:
    s = t = f.read_text(encoding='utf-8')
    if '/values' in str(f):
        t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item name="\1" type="id"/>', t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
        t = MACRO.sub('', t)
        t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if no_lstar:
            t = t.replace('<attr name="android:lStar"/>', '')
    if '/layout' in str(f):
        t = re.sub(r'"@id/', '"@+id/', t)
    if '@macro/' in t:
        t = expand(t)
    if t != s:
        f.write_text(t, encoding='utf-8')
