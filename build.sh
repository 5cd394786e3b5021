# Builds the app with Capacitor and runs its tests under Robolectric.
set -e
t=target
mvn -q dependency:copy-dependencies -DoutputDirectory=$t/lib
npm i -s --prefix $t @capacitor/android@4.8.2
c=$t/node_modules/@capacitor/android/capacitor/src/main
command -v aapt2 || (apt-get update && apt-get install -y aapt)
rm -rf $t/x $t/r $t/gen && mkdir -p $t/x $t/r
cp=$t/lib/*; p=
for a in $t/lib/*.aar; do unzip -qod $t/x/${a##*/} $a; done
for d in $c $t/x/*; do cp=$cp:$d/classes.jar; p=$p:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $t/r/${d##*/}.zip; done
aapt2 compile --dir src/main/res -o $t/r/app.zip
aapt2 link -I $t/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $c/assets \
  --min-sdk-version 22 --target-sdk-version 32 --java $t/gen --custom-package com.getcapacitor.android --extra-packages ${p#:} -o $t/app.apk $t/r/*.zip
javac -d $t/classes -cp "$cp" $(find src/*/java $c/java $t/gen -name '*.java')
java -cp "$t/classes:src/test/resources:$cp" org.junit.runner.JUnitCore com.lorleria.biocora.MainActivityTest
