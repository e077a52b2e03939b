package co.galretra.hongmi.entity;

/**
 * 基础实体类
 */
public class BaseEntity{

}
