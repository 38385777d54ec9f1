//接收的消息的格式
public class RevMsgForm {
    //房间类型:000
    public static final String CreateRoom = "000"; //创建房间
    /**
     * Codes are Strings, so compare them with equals, not ==; the first digit names the group.
     */
    public static final String QueryRoom =  "001"; //请求房间列表
    public static final String JoinRoom = "002"; //加入房间
    public static final String CreaterPix = "003"; //创建方获取对方头像
    public static final String LeaveRoom = "004"; //离开房间


    //游戏类型:100
    public static final String PlayChess = "100"; //放置棋子
    public static final String LeaveGame = "101"; //离开游戏
    public static final String WinGame = "102";   //获胜
    public static final String LoseGame = "103";    //失败
    public static final String PlayAgain = "104";     //再来一局
    public static final String AgreeOrRefuse = "105";   //同意或者拒绝


    //登录类型:200
    public static final String CreatePlayer = "200"; //创建玩家
    /**
     * ERROR's first digit, 4, lies outside groups 0 to 2, so it clashes with no code.
     */
    public static final String PlayerLogin = "201";  //玩家登录

    //存在错误
    public static final String ERROR = "404";
}
