#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AndroidX AARs that Maven resolved, puts their
# classes on the class paths, makes R with Debian's aapt and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

unpack() { # aar, class folder
  local dir="$T/aars/$(basename "$1" .aar)"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  echo "$dir"
}

res_args=(-S src/main/res)
packages=()
IFS=: read -r -a aars < "$T/aars.txt" || true
for aar in "${aars[@]}"; do
  dir=$(unpack "$aar" "$T/classes")
  [ -d "$dir/res" ] || continue
  # aapt1 refuses some aapt2 syntax: rewrite the unpacked copies.
  find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$dir/res" -name '*.xml' ! -path '*values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$dir/res")
  pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ "$pkg" != androidx.cardview ] && [ -s "$dir/R.txt" ] \
     && { unzip -p "$dir/classes.jar" || true; } | grep -aq "${pkg//.//}/R\\$"; then
    packages+=("$pkg")
  fi
done

IFS=: read -r -a test_aars < "$T/test-aars.txt" || true
for aar in "${test_aars[@]}"; do
  [[ " ${aars[*]} " == *" $aar "* ]] || unpack "$aar" "$T/test-classes" > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" \
  -A src/main/assets -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=de.quavotro.hansebaby
EOF
