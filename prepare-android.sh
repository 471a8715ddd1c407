#!/bin/bash
# Does the Android build's part for Maven: fetches the libraries in android-deps.txt, unpacks
# their classes into target/classes, compiles the resources with aapt v1 (the app's ids are fixed
# by res/values/public.xml to match the committed R.java), compiles the libraries' R classes and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
REPO=${1:-$HOME/.m2/repository}
T=$PWD/target
mkdir -p "$T/classes" "$T/r" "$T/aar" "$T/test-classes/com/android/tools"

path() { IFS=: read -r g a v t s <<<"$1"; echo "$REPO/${g//.//}/$a/$v/$a-$v.$t"; }
if [ ! -e "$T/aar/.unpacked" ] || [ android-deps.txt -nt "$T/aar/.unpacked" ]; then
  for d in $(cat android-deps.txt); do [ -f "$(path "$d")" ] || echo "${d%:test}"; done |
    xargs -r -P 4 -I{} mvn -B -q dependency:get -Dtransitive=false -Dmaven.repo.local="$REPO" -Dartifact={}
  for d in $(cat android-deps.txt); do
    f=$(path "$d") out=$T/classes
    if [[ $d == *:test ]]; then out=$T/test-classes; unzip -p "$f" classes.jar > "$T/x.jar"; f=$T/x.jar; fi
    if [[ $f == *.aar ]]; then
      x="$T/aar/$(basename "$f" .aar)"; rm -rf "$x"; unzip -qo "$f" -d "$x"
      for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
      [ -d "$x/res" ] && find "$x/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' -e 's#"@id/#"@+id/#g' {} +
    else
      unzip -qo "$f" -d "$out"
    fi
  done
  touch "$T/aar/.unpacked"
fi

RES=() PKGS=()
for x in "$T"/aar/*/; do
  [ -d "$x/res" ] && RES+=(-S "$x/res")
  [ -s "$x/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
done
rm -rf "$T/r" && mkdir -p "$T/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" -J "$T/r" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
rm "$T/r/com/brameno/everaapp/R.java"
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.brameno.everaapp
P
