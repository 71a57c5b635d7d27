#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR under target/aar-files.
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them;
#  2. compiles app res + every AAR's res into one resource apk with Debian's aapt (v1);
#  3. writes R.java for every library package except the ones whose R is committed;
#  4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE="$1"; OUT="$2"                      # ${project.basedir} ${project.build.directory}
AARS="$OUT/aars"; CLASSES="$OUT/classes"; GEN="$OUT/generated-sources/aapt"
CHECK="$OUT/aapt-check"; APK="$OUT/resources.ap_"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# packages whose R class is hand-written and committed: aapt must not generate them
COMMITTED="com.welbetra.saad_mohsen androidx.navigation.common"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$GEN" "$CHECK"; mkdir -p "$CLASSES" "$GEN" "$CHECK" "$OUT/test-classes/com/android/tools"

# explode each AAR next to where copy-dependencies put it (repository layout keeps names unique)
rm -rf "$AARS"
while IFS= read -r aar; do
  d="$AARS/${aar#"$OUT/aar-files/"}"; d="${d%.aar}"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
done < <(find "$OUT/aar-files" -name '*.aar')
# AARs are built for aapt2; two aapt2-only spellings in their values XML that aapt1 rejects:
#  <id name="x"/>                          -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="float" name="android:a"/> -> <attr name="android:a"/>   ("Attribute android:a has already been defined")
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
# aapt2 resolves @id/x against ids that a later file or line creates with @+id/x; aapt1 does not
# ("No resource found ... '@id/material_clock_period_am_button'"). @+id/ is a safe spelling everywhere.
find "$AARS" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

pkg_of() { tr '\n' ' ' < "$1" | grep -o '<manifest[^>]*>' | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2; }

RES_HIGH=(); RES_LOW=(); PKGS=()
while IFS= read -r man; do
  dir=$(dirname "$man")
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$CLASSES" -x 'META-INF/*' 2>/dev/null || true
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES" -x 'META-INF/*'; done
  p=$(pkg_of "$man")
  case " $COMMITTED " in *" $p "*) ;; *) PKGS+=("$p");; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # material overrides some appcompat resources: give it priority (first -S wins)
    case "$dir" in */com/google/android/material/*) RES_HIGH+=(-S "$dir/res");; *) RES_LOW+=(-S "$dir/res");; esac
  fi
done < <(find "$AARS" -name AndroidManifest.xml -not -path '*/res/*' | sort)

EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${RES_HIGH[@]}" "${RES_LOW[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$APK"
set +x
# the app's own R and navigation-common's R are committed: keep aapt's versions aside to check the pins
for p in $COMMITTED; do
  f="$GEN/${p//.//}/R.java"
  if [ -f "$f" ]; then mkdir -p "$CHECK/${p//.//}"; mv "$f" "$CHECK/${p//.//}/R.java"; fi
done
# every hand-written id must equal the id aapt gave. aapt's R for the manifest package lists every
# resource of the merged table, library ones too, so it is the reference (styleables are not compared).
fail=0; gen="$CHECK/com/welbetra/saad_mohsen/R.java"
for p in $COMMITTED; do
  src="$BASE/src/main/java/${p//.//}/R.java"; [ -f "$src" ] || continue
  cls=""
  while IFS= read -r line; do
    if [[ $line =~ static\ final\ class\ ([a-z]+) ]]; then cls=${BASH_REMATCH[1]}; continue; fi
    [ "$cls" = styleable ] && continue
    if [[ $line =~ static\ int\ ([A-Za-z0-9_]+)\ =\ (0x[0-9a-fA-F]+|[0-9]+)\; ]]; then
      name=${BASH_REMATCH[1]}; want=$(printf '0x%08x' "${BASH_REMATCH[2]}")
      got=$(sed -n "/static final class $cls {/,/^    }/p" "$gen" | grep -o "int $name=0x[0-9a-f]*" | cut -d= -f2 || true)
      # only the resources that are used are written: a committed name with no resource is skipped
      [ -z "$got" ] || [ "$got" = "$want" ] || { echo "PIN MISMATCH $p R.$cls.$name: committed $want, aapt ${got:-missing}" >&2; fail=1; }
    fi
  done < "$src"
done
[ $fail = 0 ] || exit 1
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=com.welbetra.saad_mohsen
PROPS
echo "aapt: ${#PKGS[@]} extra packages, resource apk $APK"
