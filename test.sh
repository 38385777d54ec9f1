java -cp out Main & trap "kill $!" EXIT
sleep 2
exec 3<>/dev/tcp/localhost/8888 4<>/dev/tcp/localhost/8888
p=0 f=0
c() {
    echo "$2" >&$1; read -t 2 r <&${4:-$1}
    [ "$r" = "$3" ] && let ++p || { let ++f; echo "FAIL $2: $r"; }
}
c 3 200,a,pa 200
c 4 200,b,pb 200
c 4 200,a,x 404
c 3 201,a 201
c 4 201,b 201
c 3 000,r 000
c 3 003 404
c 4 001 001,r
c 4 002,r 002,pa
c 3 003 003,pb
c 3 100,1,2 100,1,2 4
c 4 004 004 3
c 3 100,1,2 404
echo "$p passed, $f failed"
[ $f = 0 ]
