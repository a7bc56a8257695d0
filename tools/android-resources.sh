#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (no Android SDK, no Gradle):
#   1. put the classes of every unpacked AAR on the class path (extract into target/classes
#      or, for test-only AARs, target/test-classes),
#   2. link app res + every AAR's res with aapt v1 against framework-res.apk:
#      resources apk for Robolectric + R.java for the app package and each library package,
#   3. write com/android/tools/test_config.properties for Robolectric (binary resources mode).
# Usage: android-resources.sh <basedir> <build-dir> <app-package> <framework-res.apk> [trimmed|full] [own-packages]
#   own-packages: the app's other packages (':'-separated), each given the full app R
#   trimmed (default): aapt writes R.java for the app only plus R.txt; each library's R.java is generated from
#                      the library's own R.txt with the app's ids (what AGP does) -> small R classes
#   full:              aapt --extra-packages writes a complete R.java (every symbol) into every library package
set -euo pipefail
BASE=$1; T=$2; PKG=$3; FW=$4; RMODE=${5:-trimmed}; OWN=${6:-}
AAR=$T/aar
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "missing $FW: apt-get install -y android-framework-res" >&2; exit 1; }

# --- 1. AAR classes ------------------------------------------------------------------------
# maven-dependency-plugin:build-classpath wrote the AAR paths (':'-separated, resolution order) to
# $T/aar-main.txt (compile+runtime scope) and $T/aar-test.txt (test-only scope, e.g. androidx.test:monitor).
# AAR resources are written for aapt2; rewrite the aapt2-only idioms met here so aapt v1 accepts them:
#  - <id name="x"/>  (lifecycle 2.4, savedstate 1.1)          -> <item type="id" name="x"/>
#  - <attr format="float" name="android:alpha"/> inside a declare-styleable (constraintlayout 2.0.4):
#    aapt1 reads a format on an android: attr as a re-definition ("has already been defined") -> drop the format
#  - @id/x used before the file that declares @+id/x has been compiled (material 1.3+): aapt1 fails with
#    "No resource found that matches the given name" -> declare every @+id of the AAR in a values file
aapt1_compat() { # <exploded-aar-dir>
  local res=$1/res ids id
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
  ids=$(comm -23 <(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" | sed 's#@+id/##' | sort -u) \
                 <(grep -rhoE 'type="id" name="[^"]+"|name="[^"]+" type="id"' "$res" | sed -E 's#.*name="([^"]+)".*#\1#' | sort -u))
  if [ -n "$ids" ]; then
    mkdir -p "$res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      for id in $ids; do echo "  <item type=\"id\" name=\"$id\"/>"; done; echo '</resources>'; } > "$res/values/aapt1-ids.xml"
  fi
}
explode() { # <list-file> <dest>: unzip each AAR into <dest>/NNN-name/ (NNN keeps Maven's order)
  local list=$1 dest=$2 i=0 f d
  mkdir -p "$dest"
  [ -s "$list" ] || return 0
  for f in $(tr ':' '\n' < "$list"); do
    i=$((i + 1)); d=$dest/$(printf '%03d' $i)-$(basename "$f" .aar)
    mkdir -p "$d"; unzip -qo "$f" -d "$d"; aapt1_compat "$d"
  done
}
extract_classes() { # <aar-dir> <dest>: AAR classes.jar and libs/*.jar -> a class-path output directory
  local root=$1 dest=$2
  mkdir -p "$dest"
  find "$root" -mindepth 2 \( -name classes.jar -o -path '*/libs/*.jar' \) -print0 | sort -z |
    while IFS= read -r -d '' jar; do
      unzip -qo "$jar" -d "$dest"
    done
}
rm -rf "$AAR"
explode "$T/aar-main.txt" "$AAR/main"; explode "$T/aar-test.txt" "$AAR/test"
# warn on *.kotlin_module name clashes (Kotlin needs them to find top-level functions)
dups=$(find "$AAR" -name classes.jar -exec unzip -Z1 {} 'META-INF/*.kotlin_module' \; 2>/dev/null | sort | uniq -d)
[ -z "$dups" ] || echo "WARNING: kotlin_module clash: $dups" >&2
extract_classes "$AAR/main" "$T/classes"
extract_classes "$AAR/test" "$T/test-classes"

# --- 2. aapt ---------------------------------------------------------------------------------
GEN=$T/generated-sources/aapt
rm -rf "$GEN" "$T/merged-assets"; mkdir -p "$GEN" "$T/merged-assets"
RES=(-S "$BASE/src/main/res")
PKGS=()
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/merged-assets/"
# app res first, then the libraries in Maven order: aapt v1 lets the first -S that defines a resource win
while IFS= read -r man; do
  d=$(dirname "$man")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  # a library needs its own R class if it has resources or references any (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ "$pkg" != "$PKG" ]; then PKGS+=("$pkg"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/merged-assets/"
done < <(find "$AAR/main" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)
LIBPKGS=$(printf '%s\n' "${PKGS[@]}" | sort -u)
EXTRA=$OWN
[ "$RMODE" = full ] && EXTRA=$(echo "$OWN $LIBPKGS" | xargs | tr ' ' ':')
AAPT_EXTRA=()
[ -n "$EXTRA" ] && AAPT_EXTRA=(--extra-packages "$EXTRA")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${RES[@]}" \
  -A "$T/merged-assets" \
  -J "$GEN" \
  --output-text-symbols "$T" \
  "${AAPT_EXTRA[@]}" \
  -F "$T/resources.ap_"

if [ "$RMODE" = trimmed ]; then
  # library R classes: the symbols listed in the library's R.txt, with the values aapt gave them in the app
  for pkg in $LIBPKGS; do
    out="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
    # all AARs of this package (normally one), their R.txt concatenated
    txts=$(grep -l "package=\"$pkg\"" "$AAR"/main/*/AndroidManifest.xml | sed 's#AndroidManifest.xml$#R.txt#')
    cat $txts | sort -u | awk -v pkg="$pkg" '
      function rest(line,   f, n, i, r) { n = split(line, f, " "); r = f[4]; for (i = 5; i <= n; i++) r = r " " f[i]; return r }
      NR == FNR { v[$2 " " $3] = rest($0); k[$2 " " $3] = $1; next }
      NF >= 3 {
        key = $2 " " $3
        if (!(key in v)) { miss++; next }
        if (!($2 in seen)) { seen[$2] = 1; order[++nt] = $2 }
        body[$2] = body[$2] "    public static final " k[key] " " $3 " = " v[key] ";\n"
      }
      END {
        print "/* generated from the library R.txt with the app ids */\npackage " pkg ";\n\npublic final class R {"
        for (i = 1; i <= nt; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
        print "}"
        if (miss) print "note: " miss " symbols in the R.txt of " pkg " do not exist in the linked resources (compiled against newer deps); left out" > "/dev/stderr"
      }' "$T/R.txt" - > "$out"
  done
fi
echo "aapt: $(( ${#RES[@]} / 2 )) res dirs; R.java ($RMODE) for $PKG + $(echo "$LIBPKGS" | wc -l) library packages"

# --- 3. Robolectric build-system config ------------------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/merged-assets
android_custom_package=$PKG
PROPS
