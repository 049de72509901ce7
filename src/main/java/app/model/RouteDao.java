/*
 * Declares the route store operations: bulk insert, clearing all routes, and a live query by sales
 * center.
 */
package app.model;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class RouteDao {
    public abstract void insertRoutes(List<DistributionRoute> list);

    public abstract void clearRoutes();

    public abstract LiveData<List<DistributionRoute>> getRoutesBySalesCenter(Long salesCenterId);

    public RouteDao() {
    }
}
