/*
 * Returns the first len characters of str, or all of str when it is shorter.
 */
package app.core;

public class StringUtils2 {


    // 截取字符串 控制长度
    public static String truncate(String str, int len) {
        int stringLen = str.length();
        if(len > stringLen) len = stringLen;
        return str.substring(0,len);
    }
    
}
