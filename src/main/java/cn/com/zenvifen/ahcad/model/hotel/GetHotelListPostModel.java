/*
 * Holds hotel list search and paging values, plus an image width and height that callers cannot
 * set.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetHotelListPostModel {
    private String province_code; //省市区域编码
    private String keyword; //关键字
    private int sort; //排序类型: 默认 创建时间倒序
    private int page_index;
    private int page_size;
    private int width;
    private int height;

    public GetHotelListPostModel(String province_code, String keyword, int sort, int page_index, int page_size) {
        this.province_code = province_code;
        this.keyword = keyword;
        this.sort = sort;
        this.page_index = page_index;
        this.page_size = page_size;
        //为了瀑布流，返回大小一致的图片
        this.width = 300; //为了瀑布流，输出宽度为300的图片
        this.height = 200; //为了瀑布流，输出高度为200的图片
    }
}
