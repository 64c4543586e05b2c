#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources: copies src/main/java into target/main-src,
# less the first-commit files listed in build/not-compiled.txt (one path under src/main/java a line; # comments).
# kotlinc and javac both compile target/main-src, so the one list holds for both.
set -euo pipefail
BASE=$1; T=$2; LIST=${3:-$BASE/build/not-compiled.txt}
rm -rf "$T/main-src"; mkdir -p "$T/main-src"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | LC_ALL=C sort) > "$T/all-src.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | LC_ALL=C sort -u > "$T/not-compiled.txt"
LC_ALL=C comm -23 "$T/all-src.txt" "$T/not-compiled.txt" > "$T/compiled.txt"
tar -C "$BASE/src/main/java" -cf - -T "$T/compiled.txt" | tar -C "$T/main-src" -xf -
