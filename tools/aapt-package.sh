#!/usr/bin/env bash
# Compiles src/main/res with the resources of every AAR in target/aar-files, using Debian's aapt 1:
# writes R.java files to target/generated-sources/aapt and the resource apk Robolectric loads.
# aapt 1 is older than the AARs' resources, so each unpacked copy is rewritten once (see BUILD notes in README).
set -euo pipefail
framework="$1"
cd "$(dirname "$0")/.."
t=target; mkdir -p $t/aars $t/aapt-extra-res/values $t/generated-sources/aapt
[ -s $t/framework-attrs.txt ] || aapt dump resources "$framework" | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $t/framework-attrs.txt
touch $t/missing-attrs.txt
for aar in $t/aar-files/*.aar; do
  name=$(basename "$aar" .aar); d=$t/aars/$name
  [ -d "$d" ] && continue
  mkdir -p "$d"; unzip -q -o "$aar" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  [ -d "$d/res" ] || continue
  rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v3[0-9]
  vals=$(find "$d/res" -path '*/values*' -name '*.xml')
  [ -n "$vals" ] || continue
  # <macro> → inlined value
  grep -ho '<macro name="[^"]*">[^<]*</macro>' $vals | sed -E 's%<macro name="([^"]*)">([^<]*)</macro>%s#@macro/\1([^A-Za-z0-9_])#\2\\1#g%' > "$d/macros.sed" || true
  xmls=$(find "$d/res" -name '*.xml')
  if [ -s "$d/macros.sed" ]; then sed -i -E -f "$d/macros.sed" $xmls; sed -i '/<macro name=/d' $vals; fi
  sed -i -E 's%<id name="([^"]*)"\s*/>%<item type="id" name="\1"/>%g; s%<id name="([^"]*)">\s*</id>%<item type="id" name="\1"/>%g' $vals
  sed -i -E '/<attr [^>]*name="android:/s/ format="[^"]*"//' $vals
  sed -i -E 's|<dimen name="([^"]*)">([0-9.]+%p?)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' $vals
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's%"@id/%"@+id/%g' {} +
  # styleable attrs the API 29 framework lacks → local attrs named android_X (same R.styleable field names)
  for a in $(grep -ho '<attr name="android:[A-Za-z0-9_]*"' $vals | sed 's/.*android:\([A-Za-z0-9_]*\)"/\1/' | sort -u); do
    grep -qx "$a" $t/framework-attrs.txt && continue
    sed -i "s/<attr name=\"android:$a\"/<attr name=\"android_$a\"/g" $vals
    sed -i "/<item name=\"android:$a\"/d" $vals
    echo "$a" >> $t/missing-attrs.txt
  done
done
sort -u -o $t/missing-attrs.txt $t/missing-attrs.txt
{ echo '<resources>'; while read -r a; do echo "  <attr name=\"android_$a\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>"; done < $t/missing-attrs.txt; echo '</resources>'; } > $t/aapt-extra-res/values/attrs.xml
args=(); pkgs=()
[ -d $t/placeholder-res ] && args+=(-S $t/placeholder-res)  # local stand-ins while resources are written
for d in $t/aars/*/; do
  [ -d "$d/res" ] || continue
  args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${args[@]}" -S $t/aapt-extra-res --extra-packages "$extra" \
  --min-sdk-version 21 --target-sdk-version 34 -J $t/generated-sources/aapt -F $t/app-resources.ap_
python3 tools/trim-r.py $t/generated-sources/aapt $t/aars
