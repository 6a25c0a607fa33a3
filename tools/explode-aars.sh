#!/usr/bin/env bash
# Unpacks classes.jar and libs/*.jar of each AAR in $1 into the class folder $2 (once per AAR).
set -euo pipefail
src="$1"; out="$2"; mkdir -p "$out" "$src"
stamp="$out/.aars"; touch "$stamp"
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
for aar in "$src"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar")
  grep -qxF "$name" "$stamp" && continue
  rm -rf "$tmp"/*; unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -e "$jar" ]; then unzip -q -o "$jar" -x "META-INF/*" -d "$out" || [ $? -eq 11 ]; unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; fi
  done
  echo "$name" >> "$stamp"
done
