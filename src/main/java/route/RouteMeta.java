/*
 * Carries one route's description as public fields, filled either by the full constructor or by
 * build, and prints them all in toString. build passes null for rawType and name, so routes made
 * that way have neither. priority defaults to -1 only when the no-argument constructor is used.
 */
package route;

import routing.RouteType;

import java.util.Map;

import javax.lang.model.element.Element;

public class RouteMeta {
   /**
     * 路由节点类型
     */
    public RouteType type;

    /**
     * 目标Element
     */
    public Element rawType;

    /**
     * 目标Class
     */
    public Class<?> destination;

    /**
     * 路由地址
     */
    public String path;

    /**
     * 路由组别
     */
    public String group;

    /**
     * 路由优先级
     */
    public int priority = -1;

    /**
     * 路由的一些额外参数
     */
    public int extra;

    /**
     * 请求的参数表
     */
    public Map<String, Integer> paramsType;

    /**
     * 路由名称
     */
    public String name;

    public RouteMeta() {
    }

   public RouteMeta(RouteType type, Element rawType, Class<?> destination, String name, String path, String group, Map<String, Integer> paramsType, int priority, int extra) {
        this.type = type;
        this.rawType = rawType;
        this.destination = destination;
        this.name = name;
        this.path = path;
        this.group = group;
        this.paramsType = paramsType;
        this.priority = priority;
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Path, group and name are wrapped in single quotes, and a null field prints as the text
        // null.
        return new StringBuilder("RouteMeta{type=")
                .append(type)
                .append(", rawType=").append(rawType)
                .append(", destination=").append(destination)
                .append(", path='").append(path).append('\'')
                .append(", group='").append(group).append('\'')
                .append(", priority=").append(priority)
                .append(", extra=").append(extra)
                .append(", paramsType=").append(paramsType)
                .append(", name='").append(name).append('\'')
                .append('}')
                .toString();
    }

   /**
    * The argument order differs from the constructor's: path comes right after destination because
    * there is no rawType or name parameter.
    */
   public static RouteMeta build(RouteType type, Class<?> destination, String path, String group, Map<String, Integer> paramsType, int priority, int extra) {
        return new RouteMeta(type, null, destination, null, path, group, paramsType, priority, extra);
    }
}
