build:
	javac -d out src/main/java/*.java
run: build
	java -cp out Main
test: build
	bash test.sh
