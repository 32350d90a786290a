/*
 * Plain holder kept in SingleSDK.userInfo; an instance there means the player is logged in.
 */
package prj.chameleon.channelapi;

/**
 * The account that the channel login signed in.
 */
public class UserInfo {

    public String uid;
    public String name;
    public String sessionID;
}
