package app.dao;

/**
 * TimepointDaoImpl's type; its queries are IntakeDao2's.
 */
public interface TimepointDao extends IntakeDao2 {
}
