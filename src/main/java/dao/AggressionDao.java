package dao;

/**
 * The AggressionMapping DAO under the package GameDatabase imports it from.
 */
public interface AggressionDao extends app.dao.AggressionDao {
}
