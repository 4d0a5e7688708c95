/*
 * Contract for storing, listing, finding by path and deleting EliminateApkInfo records;
 * EliminateApkInfoDaoImpl implements it.
 */
package apkinfo.db;

import java.util.List;

public interface EliminateApkInfoDao {
    void insert(EliminateApkInfo... infos);

    List<EliminateApkInfo> getAll();

    EliminateApkInfo findByPath(String path);

    void delete(EliminateApkInfo... infos);
}
