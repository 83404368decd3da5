#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to $1/aar, puts their classes on the class path ($1/classes), and compiles the app's and
# the libraries' resources with Debian's aapt (v1) into R classes and the resource package that
# Robolectric reads (named in test_config.properties).
set -euo pipefail
B=$1
cd "$(dirname "$0")"
rm -rf "$B/aar-x"
mkdir -p "$B/aar-x" "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
res=()
pkgs=()
for f in "$B"/aar/*.aar; do
    d="$B/aar-x/$(basename "$f" .aar)"
    unzip -qo "$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$B/classes"; fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt v1 takes no aapt2-only syntax: <id name=/>, format= on android: attrs, forward @id/.
        find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
        find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$B/generated-sources/r" -F "$B/resources.apk"
echo "android_resource_apk=$B/resources.apk" > "$B/test-classes/com/android/tools/test_config.properties"
