/*
 * goPost performs no work and always returns 0 to its caller.
 */
package taldaza;

public class sendPost {
    public static int goPost(){
    	//変数宣言
    	int ret = 0;
    	return ret;
    }
}
