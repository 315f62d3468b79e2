#!/usr/bin/env python3
"""Developer tool: finds the largest set of first-commit sources that compiles (Kotlin then Java, as the build does) and writes the
rest into the pom's excluded list.  Run from a checkout root after `mvn -q generate-sources` (needs target/aar-classes.jar
and target/generated-sources/r).  Usage: compileset.py [--dry] [--keep-going]
Prints the errors of the stubs/ (they must compile: they are always in) and the reason each file left."""
import os, re, subprocess, sys, glob, shutil
root=os.getcwd(); M2=os.path.expanduser('~/.m2/repository')
dry='--dry' in sys.argv
def jar(p): 
    g=glob.glob(os.path.join(M2,p)); 
    if not g: sys.exit('missing '+p)
    return g[0]
KOT=':'.join(jar(p) for p in ['org/jetbrains/kotlin/kotlin-compiler/2.0.21/kotlin-compiler-2.0.21.jar',
 'org/jetbrains/kotlin/kotlin-stdlib/2.0.21/kotlin-stdlib-2.0.21.jar','org/jetbrains/kotlin/kotlin-script-runtime/2.0.21/*.jar',
 'org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar','org/jetbrains/intellij/deps/trove4j/1.0.20200330/*.jar',
 'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/*.jar','org/jetbrains/annotations/13.0/*.jar'])
cpf='target/cp.txt'
if not os.path.exists(cpf) or os.path.getmtime(cpf)<os.path.getmtime('pom.xml'):
    subprocess.run(['mvn','-B','-q','-o','dependency:build-classpath','-DincludeScope=compile','-Dmdep.outputFile='+cpf],check=True)
CP=':'.join([os.path.abspath('target/aar-classes.jar')]+[p for p in open(cpf).read().strip().split(':') if p.endswith('.jar')])
R='target/generated-sources/r'
rfiles=[os.path.join(d,f) for d,_,fs in os.walk(R) for f in fs if f.endswith('.java')]
def walk(top): return sorted(os.path.join(d,f) for d,_,fs in os.walk(top) for f in fs if f.endswith(('.java','.kt')))
stubs=walk('stubs') if os.path.isdir('stubs') else []
first=[f for f in walk('src/main/java') if not re.search(r'\.\d+\.java$',f)]
cand=set(first); why={}
tmp='target/compileset'; 
def run(cmd):
    p=subprocess.run(cmd,capture_output=True,text=True); return p.stdout+p.stderr
def errs_kotlin(files):
    shutil.rmtree(tmp,ignore_errors=True); os.makedirs(tmp+'/k')
    args=[os.path.abspath(f) for f in files if f.endswith('.kt')]+[os.path.abspath(f) for f in files if f.endswith('.java')]+[os.path.abspath(f) for f in rfiles]
    open(tmp+'/kargs','w').write('\n'.join(['-no-stdlib','-no-reflect','-nowarn','-jvm-target','11','-cp',CP+':'+jar('org/jetbrains/kotlin/kotlin-stdlib/2.0.21/kotlin-stdlib-2.0.21.jar'),'-d',tmp+'/k']+args))
    out=run(['java','-Xmx2500m','-cp',KOT,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','@'+tmp+'/kargs'])
    e={}
    for m in re.finditer(r'^(?:e: (?:file://)?)?(\S+\.kt):(\d+):\d+:? (?:error: )?(.*)$',out,re.M):
        e.setdefault(os.path.relpath(m.group(1)),m.group(3))
    if 'error:' in out and not e: print(out[-3000:]); sys.exit('kotlinc failed')
    return e
def errs_java(files):
    os.makedirs(tmp+'/j',exist_ok=True)
    js=[f for f in files if f.endswith('.java')]+rfiles
    open(tmp+'/jargs','w').write('\n'.join(js))
    out=run(['javac','-J-Xmx2500m','-proc:none','-nowarn','-encoding','UTF-8','-XDshould-stop.ifError=FLOW','-Xmaxerrs','100000','-source','11','-target','11',
             '-cp',CP+':'+tmp+'/k','-d',tmp+'/j','@'+tmp+'/jargs'])
    e={}
    for m in re.finditer(r'^(\S+\.java):(\d+): error: (.*)$',out,re.M):
        e.setdefault(os.path.relpath(m.group(1)),m.group(3))
    return e
needk=True
while True:
    if needk:
        while True:
            e=errs_kotlin(stubs+sorted(cand)); bad={f:m for f,m in e.items() if f in cand}
            for f,m in e.items():
                if f not in cand: print('STUB ERROR',f,m)
            if not bad: break
            for f,m in bad.items(): cand.discard(f); why[f]=m
            print('kotlin: -%d, %d left'%(len(bad),len(cand)),flush=True)
    e=errs_java(stubs+sorted(cand)); bad={f:m for f,m in e.items() if f in cand}
    for f,m in e.items():
        if f not in cand: print('STUB/R ERROR',f,m)
    if not bad: break
    for f,m in bad.items(): cand.discard(f); why[f]=m
    names={os.path.basename(f).rsplit('.',1)[0] for f in bad}
    kts=[f for f in cand if f.endswith('.kt')]
    needk=any(re.search(r'\b(%s)\b'%'|'.join(map(re.escape,names)),open(f).read()) for f in kts)
    print('java: -%d, %d left (kotlin again: %s)'%(len(bad),len(cand),needk),flush=True)
excl=sorted(os.path.relpath(f,'src/main/java') for f in first if f not in cand)
with open('target/compileset.why','w') as w:
    for f in sorted(why): w.write('%s\t%s\n'%(os.path.relpath(f,'src/main/java'),why[f]))
print('%d of %d first-commit files compile; %d excluded (reasons: target/compileset.why)'%(len(cand),len(first),len(excl)))
if not dry:
    pom=open('pom.xml').read()
    a=pom.index('<!-- BEGIN EXCLUDED -->'); b=pom.index('<!-- END EXCLUDED -->')
    ind=' '*18
    pom=pom[:a]+'<!-- BEGIN EXCLUDED -->\n'+''.join('%s<exclude name="%s"/>\n'%(ind,f.replace('$','$$')) for f in excl)+ind+pom[b:]
    open('pom.xml','w').write(pom)
