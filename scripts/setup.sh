#!/bin/sh
# Machine setup for the Android/Robolectric Maven build: Debian's aapt (v1) and the
# framework-res.apk it links against (Android 10 / API 29), plus Maven and a JDK if missing.
set -e
SUDO=""
[ "$(id -u)" = 0 ] || SUDO=sudo
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
    || ! command -v mvn >/dev/null 2>&1 || ! command -v javac >/dev/null 2>&1; then
  $SUDO apt-get update
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y --no-install-recommends aapt android-framework-res maven default-jdk-headless
fi
aapt version
