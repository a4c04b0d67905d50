package app.dao;

/**
 * Room DAO of the AggressionMapping table. Its callers only hold it; no query is declared.
 */
public interface AggressionDao {
}
