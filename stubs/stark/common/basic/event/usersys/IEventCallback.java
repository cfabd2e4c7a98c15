// Stand-in for the maker's unserved base library (stark.common.basic): the result of a pay gate.
package stark.common.basic.event.usersys;

public interface IEventCallback {
    void onResult(boolean success);
}
