package unnamed;

/**
 * Callbacks for a search; errors arrive as a string code and message.
 */
public interface CloudSearchListener {

	/**
	 * 
	 * @param result 当前返回的搜索结果
	 */
	void onSearchResult(com.amap.api.services.cloud.CloudSearch.OnCloudSearchListener result);
	
	/**
	 * 
	 * @param result 当前搜索到的点信息
	 */
	void onItemResult(com.amap.api.services.cloud.CloudSearch.Query result);
	
	/**
	 * 错误回调
	 * 	@param code 错误码
	 * 	@param des 错误信息
	 */
	void onError(String code, String des);
}
