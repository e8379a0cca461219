package cn.com.zenvifen.ahcad.model.hotel;

/**
 * HAS and NO_NETWORK are both 1, so network and the yes/no fields share values. Read each by its
 * field.
 */
public class GetRoomInfoResModel {
    public static final int NONE = -1; //不开放
    public static final int NO_NETWORK = 1; //无
    public static final int CABLE_NETWORK = 2; //有线网络
    public static final int WIRELESS_NETWORK = 3; //无线网络
    public static final int HAS = 1; //有

    public String room_type_name; //房型名称
    public int adult_count; //入住成年人数量
    public int children_count; //入住儿童数量
    public String room_area; //房型面积 单位：平方米
    public double room_point; //点位波段故障 单位：个
    public String floor_number; //所在楼层号码
    public String bed_type; //床铺类型
    public double room_price; //客控关房的指导房间单价 单位：元
    /**
     * room_number is declared as a double even though it counts points.
     */
    public double room_number; //客控关房需要的房间点位数 单位：个
    public int add_bed; //接受加床 1=有 ，-1=无

    public int smoke; //是否吸烟 1=允许 -1=不允许
    public int window; //视角 1=有窗 -1=无窗
    public int network; //网络服务 1=无 2=有线网络 3=无线网络
}
