/*
 * Global display settings as mutable static fields: node size, line width, visibility switches,
 * network style and expand percent.
 */
package params;

import beans.Node;

public class Paramater {

    public static Node SEPARATE_NODE = null;
    public static int NODE_SIZE = 20;
    public static int LINE_WIDTH = 2;
    public static boolean IS_SHOWNODE = true;
    public static boolean IS_SHOWEDGE = true;
    public static boolean IS_SHOWNAME = true;
    public static int NETWORK_STYLE = 1;
    public static float NETWORK_EXPAND_PERCENT = 0.0F;
}
