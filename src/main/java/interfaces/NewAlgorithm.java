package interfaces;

import beans.Edge;
import beans.Node;

import java.util.List;
import java.util.Vector;

//模式识别算法程序  
public interface NewAlgorithm{
	
	/**
	 * 模块识别方法
	 * @param params 算法调用时的参数 
	 * @param Edgelist 边列表
	 * @param NodeList 节点列表
	 * @return 识别得到的模块
	 */
	public Vector<Node>[] getClusters(String[] params, List<Edge> Edgelist,List<Node> NodeList);

	/**
	 * 算法名称
	 * @return 返回算法名称
	 */
	public String getAlgorithmName();

}
