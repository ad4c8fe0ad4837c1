#!/bin/bash
# Usage (from a checkout's root): build/restore-pending.sh <prefix> [<prefix> ...]
#   prefix: a path below pending/ (e.g. com/live/common or com/caldalio/utils/JsonUtils.kt); "." = everything.
# Moves the matching pending files back to src/main/java, then loops: compile, move the restored files that
# still fail back to pending/, until the build is green. Prints what came back.
set -u
root=$(git rev-parse --show-toplevel); cd "$root"
restored=/tmp/restore.$$.list; : > "$restored"
for p in "$@"; do
  [ -e "pending/$p" ] || continue
  find "pending/$p" -type f | while read -r f; do
    rel=${f#pending/}; rel=${rel#./}; mkdir -p "src/main/java/$(dirname "$rel")"; git mv "$f" "src/main/java/$rel" && echo "$rel" >> "$restored"
  done
done
echo "trying $(wc -l < "$restored") files"
log=/tmp/restore.$$.log
for i in $(seq 1 60); do
  # a clean class folder each round: classes of files moved to pending/ must not linger (prepare refills AAR classes)
  rm -rf target/classes
  mvn -B -o compile > "$log" 2>&1
  if grep -q 'BUILD SUCCESS' "$log"; then break; fi
  failing=$( { grep -oE '^\[ERROR\] file://'"$root"'/src/main/java/[^:]+' "$log" | sed 's#.*/src/main/java/##';
               grep -oE '^\[ERROR\] '"$root"'/src/main/java/[^:]+\.java' "$log" | sed 's#.*/src/main/java/##'; } | sort -u)
  moved=0
  for f in $failing; do
    if grep -qxF "$f" "$restored"; then
      mkdir -p "pending/$(dirname "$f")"; git mv "src/main/java/$f" "pending/$f"; sed -i "\#^$f\$#d" "$restored"; moved=$((moved+1))
    fi
  done
  echo "round $i: $moved sent back"
  if [ "$moved" = 0 ]; then
    echo "BUILD FAILS in files that were not restored (or outside src/main/java):"; grep -E '^\[ERROR\]' "$log" | head -30; rm -f "$restored"; exit 1
  fi
done
echo "came back ($(wc -l < "$restored")):"; cat "$restored"; rm -f "$restored" "$log"
